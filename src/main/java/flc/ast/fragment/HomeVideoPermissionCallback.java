/*
 * When permission is granted, shows the home fragment's video dialog and then starts the
 * background video listing. That listing receives this callback so it can reach the fragment.
 */
package flc.ast.fragment;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public final class HomeVideoPermissionCallback extends StkPermissionHelper.ACallback {

    public final HomeFragment fragment;

    public HomeVideoPermissionCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        HomeFragment.showVideoDialog(fragment);
        RxUtil.create(new HomeVideoListCallback(this));
    }
}
