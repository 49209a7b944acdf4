/*
 * When contacts permission is granted, shows the home fragment's contact dialog and then starts
 * the background contact load. That load receives this callback so it can reach the fragment.
 */
package flc.ast.fragment;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public final class HomeContactsPermissionCallback extends StkPermissionHelper.ACallback {
    public final HomeFragment fragment;

    public HomeContactsPermissionCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        HomeFragment.showContactDialog(fragment);
        RxUtil.create(new HomeContactsCallback(this));
    }

}
