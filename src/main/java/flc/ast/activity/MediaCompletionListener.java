/*
 * Resets a player screen when its MediaPlayer reaches the end, in CompressVideoActivity for type 0
 * or PreviewActivity for any other type. Each branch shows 00:00 against the full duration,
 * restores the play icon and seeks back near the start. Only then does it let the activity run its
 * own completion handling.
 */
package flc.ast.activity;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.BaseAc;
import flc.ast.R;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int type;
    public final BaseAc activity;

    public MediaCompletionListener(BaseAc baseAc, int i) {
        this.type = i;
        this.activity = baseAc;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = this.type;
        BaseAc baseAc = this.activity;
        switch (i) {
            case 0:
                CompressVideoActivity compressVideoActivity = (CompressVideoActivity) baseAc;
                // The player reports the duration in milliseconds, formatted here as mm:ss, so
                // 95000 reads "00:00/01:35" in a time zone with a whole-hour offset.
                compressVideoActivity.mDataBinding.tvPlayTime.setText("00:00/" + TimeUtils.millis2String(mediaPlayer.getDuration(), "mm:ss"));
                compressVideoActivity.mDataBinding.ivCompressVideoPlayer.setImageResource(R.drawable.ic_play);
                // seekTo takes milliseconds, so 1 places the player just past the start of the
                // video.
                mediaPlayer.seekTo(1);
                CompressVideoActivity.handlePlayCompletion(compressVideoActivity);
                return;
            default:
                PreviewActivity previewActivity = (PreviewActivity) baseAc;
                previewActivity.mDataBinding.tvPlayTime.setText("00:00/" + TimeUtils.millis2String(mediaPlayer.getDuration(), "mm:ss"));
                previewActivity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                mediaPlayer.seekTo(1);
                PreviewActivity.handlePlayCompletion(previewActivity);
                return;
        }
    }
}
