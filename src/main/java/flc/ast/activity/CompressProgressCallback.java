/*
 * Relays the progress of a video compression to a CompressVideoActivity. Each progress report
 * rewrites the dialog text with the percentage, and a failure shows a toast and closes the dialog.
 * A success closes the dialog and opens PreviewActivity on the output path.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import compressor.CompressListener;

public final class CompressProgressCallback implements CompressListener {
    public final CompressVideoActivity activity;

    public CompressProgressCallback(CompressVideoActivity compressVideoActivity) {
        this.activity = compressVideoActivity;
    }

    @Override // compressor.CompressListener
    public final void onFailure() {
        CompressVideoActivity compressVideoActivity = this.activity;
        ToastUtils.showShort("压缩失败，请换个视频再次尝试");
        compressVideoActivity.dismissDialog();
    }

    @Override // compressor.CompressListener
    public final void onProgress(int i) {
        // Showing the dialog again on every report is how its text is refreshed, so a report of 42
        // reads "正在压缩42%".
        this.activity.showDialog("正在压缩" + i + "%");
    }

    @Override // compressor.CompressListener
    public final void onSuccess(String path) {
        CompressVideoActivity compressVideoActivity = this.activity;
        compressVideoActivity.dismissDialog();
        // This mirrors the picture case: here the bitmap is cleared and the path set, where
        // pictures empty the path instead.
        PreviewActivity.previewBitmap = null;
        PreviewActivity.previewPath = path;
        compressVideoActivity.startActivity(PreviewActivity.class);
    }
}
