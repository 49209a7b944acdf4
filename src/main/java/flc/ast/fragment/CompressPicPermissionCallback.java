/*
 * Once permission is granted, marks SelectResourcesActivity as permitted, sets its shared resource
 * type to 1, and opens it from the compress-picture fragment.
 */
package flc.ast.fragment;

import flc.ast.activity.SelectResourcesActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class CompressPicPermissionCallback extends StkPermissionHelper.ACallback {
    public final CompressPicFragment fragment;

    public CompressPicPermissionCallback(CompressPicFragment compressPicFragment) {
        this.fragment = compressPicFragment;
    }

    @Override
    public final void onGranted() {
        // These statics are written before startActivity, so they are already in place when the
        // activity starts.
        SelectResourcesActivity.hasPermission = true;
        SelectResourcesActivity.selectResourceType = 1;
        this.fragment.startActivity(SelectResourcesActivity.class);
    }
}
