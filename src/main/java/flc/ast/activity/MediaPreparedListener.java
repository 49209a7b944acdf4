/*
 * Reads a video's size and length once its MediaPlayer is prepared, then sets the time label and
 * seek bar to match. Type 0 stores width, height and duration in a CompressVideoActivity. Any
 * other type stores only the duration, in a PreviewActivity.
 */
package flc.ast.activity;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.BaseAc;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int type;
    public final BaseAc activity;

    public MediaPreparedListener(BaseAc baseAc, int i) {
        this.type = i;
        this.activity = baseAc;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int i = this.type;
        BaseAc baseAc = this.activity;
        switch (i) {
            case 0:
                int videoWidth = mediaPlayer.getVideoWidth();
                CompressVideoActivity compressVideoActivity = (CompressVideoActivity) baseAc;
                // Width and height are stored on the activity here because MediaPlayer reports
                // them only once it is prepared.
                CompressVideoActivity.setVideoWidth(compressVideoActivity, videoWidth);
                CompressVideoActivity.setVideoHeight(compressVideoActivity, mediaPlayer.getVideoHeight());
                CompressVideoActivity.setDuration(compressVideoActivity, mediaPlayer.getDuration());
                compressVideoActivity.mDataBinding.tvPlayTime.setText("00:00/" + TimeUtils.millis2String(CompressVideoActivity.getDuration(compressVideoActivity), "mm:ss"));
                // The seek bar's maximum is the duration in milliseconds, which lets
                // ProgressUpdateTask set its progress straight from the current position with no
                // scaling.
                compressVideoActivity.mDataBinding.seekBarTime.setMax(CompressVideoActivity.getDuration(compressVideoActivity));
                return;
            default:
                int duration = mediaPlayer.getDuration();
                PreviewActivity previewActivity = (PreviewActivity) baseAc;
                PreviewActivity.setDuration(previewActivity, duration);
                previewActivity.mDataBinding.tvPlayTime.setText("00:00/" + TimeUtils.millis2String(PreviewActivity.getDuration(previewActivity), "mm:ss"));
                previewActivity.mDataBinding.seekBar.setMax(PreviewActivity.getDuration(previewActivity));
                return;
        }
    }
}
