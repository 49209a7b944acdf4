/*
 * Updates a playing video's elapsed time label and seek bar once a second, for
 * CompressVideoActivity when type is 0 and for PreviewActivity otherwise. Each run reposts itself
 * on the activity's Handler. Updates therefore go on until something removes this callback from
 * that Handler.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.BaseAc;

public final class ProgressUpdateTask implements Runnable {
    public final int type;
    public final BaseAc activity;

    public ProgressUpdateTask(BaseAc baseAc, int i) {
        this.type = i;
        this.activity = baseAc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        BaseAc baseAc = this.activity;
        switch (i) {
            case 0:
                CompressVideoActivity compressVideoActivity = (CompressVideoActivity) baseAc;
                // The label reads position over duration, both as mm:ss, so 65000 of 180000 ms
                // shows "01:05/03:00".
                compressVideoActivity.mDataBinding.tvPlayTime.setText(TimeUtils.millis2String(compressVideoActivity.mDataBinding.videoView.getCurrentPosition(), "mm:ss") + "/" + TimeUtils.millis2String(CompressVideoActivity.getDuration(compressVideoActivity), "mm:ss"));
                compressVideoActivity.mDataBinding.seekBarTime.setProgress(compressVideoActivity.mDataBinding.videoView.getCurrentPosition());
                // Reposting this same instance keeps the loop going; with a 1000 ms delay the
                // label moves in steps of about one second.
                CompressVideoActivity.getHandler(compressVideoActivity).postDelayed(this, 1000L);
                return;
            default:
                PreviewActivity previewActivity = (PreviewActivity) baseAc;
                previewActivity.mDataBinding.tvPlayTime.setText(TimeUtils.millis2String(previewActivity.mDataBinding.videoView.getCurrentPosition(), "mm:ss") + "/" + TimeUtils.millis2String(PreviewActivity.getDuration(previewActivity), "mm:ss"));
                previewActivity.mDataBinding.seekBar.setProgress(previewActivity.mDataBinding.videoView.getCurrentPosition());
                PreviewActivity.getHandler(previewActivity).postDelayed(this, 1000L);
                return;
        }
    }
}
