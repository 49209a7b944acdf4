/*
 * When storage permission is granted, shows the home fragment's picture dialog and then starts the
 * background picture listing. That listing receives this callback so it can reach the fragment.
 */
package flc.ast.fragment;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public final class HomePicPermissionCallback extends StkPermissionHelper.ACallback {
    public final HomeFragment fragment;

    public HomePicPermissionCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        HomeFragment.showPicDialog(fragment);
        RxUtil.create(new HomePicListCallback(this));
    }
}
