/*
 * Once permission is granted, marks SelectResourcesActivity as permitted, sets its shared resource
 * type to 2, and opens it from the compress-video fragment.
 */
package flc.ast.fragment;

import flc.ast.activity.SelectResourcesActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class CompressVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final CompressVideoFragment fragment;

    public CompressVideoPermissionCallback(CompressVideoFragment compressVideoFragment) {
        this.fragment = compressVideoFragment;
    }

    @Override
    public final void onGranted() {
        // These statics are written before startActivity, so they are already in place when the
        // activity starts.
        SelectResourcesActivity.hasPermission = true;
        SelectResourcesActivity.selectResourceType = 2;
        this.fragment.startActivity(SelectResourcesActivity.class);
    }
}
