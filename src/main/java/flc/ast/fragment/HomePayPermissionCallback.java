/*
 * After permission is granted, runs the user-system pay event keyed by the clicked view's id, with
 * 3 free uses. It passes an EventCallback built from this callback and the value 26.
 */
package flc.ast.fragment;

import android.view.View;

import callback.EventCallback;

import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.StkPermissionHelper;

public final class HomePayPermissionCallback extends StkPermissionHelper.ACallback{
    public final HomeFragment fragment;
    public final View view;

    public HomePayPermissionCallback(HomeFragment fragment, View v) {
        this.fragment = fragment;
        this.view = v;
    }

    @Override
    public void onGranted() {
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(fragment.mActivity, String.valueOf(view.getId()), 3, new EventCallback(this, 26));

    }

}
