/*
 * Preview input travels in two statics set by the caller, while playback state lives in the
 * instance: mHandler, the progress task and mDuration. initView picks picture or video mode from
 * previewPath. The play button either starts the video and posts the progress task, or pauses it
 * and removes the task. Save starts a background job chosen by the same path test. The static
 * accessors give the package's listener and task classes access to the private fields.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPreviewBinding;

import stark.common.basic.utils.RxUtil;

/**
 * Shows a compression's result before it is saved: previewBitmap when previewPath is empty (a
 * picture), else plays the video at previewPath with play/pause, time label and time bar. Both
 * statics must be set before start. Save writes the picture, or copies the video, to the app's
 * folder for it.
 */
public class PreviewActivity extends BaseAc<ActivityPreviewBinding> implements SeekBar.OnSeekBarChangeListener {
    /**
     * Static, so it outlives this screen; it is read only in picture mode.
     */
    public static Bitmap previewBitmap;
    public static String previewPath;
    private Handler mHandler;
    /**
     * Created with the activity; it is posted on play and removed on pause, on completion and on
     * destroy.
     */
    private final Runnable mTaskUpdateTime = new ProgressUpdateTask(this, 1);
    /**
     * Written through setDuration and read through getDuration.
     */
    private int mDuration;

    // Accessors used by the helper classes of this package
    public static void setDuration(PreviewActivity activity, int duration) {
        activity.mDuration = duration;
    }

    public static int getDuration(PreviewActivity activity) {
        return activity.mDuration;
    }

    public static Handler getHandler(PreviewActivity activity) {
        return activity.mHandler;
    }

    /**
     * Removes only pending runs of the progress task and leaves the player itself as it is. Called
     * on pause and by the helpers.
     */
    public static void handlePlayCompletion(PreviewActivity activity) {
        activity.mHandler.removeCallbacks(activity.mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // The no-argument constructor binds to the current thread's looper, here the one running
        // initView, so posted runs come back on that thread.
        mHandler = new Handler();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        // A null or empty path means picture mode; TextUtils.isEmpty covers both.
        if (TextUtils.isEmpty(previewPath)) {
            mDataBinding.rlVideo.setVisibility(View.GONE);
            mDataBinding.ivImage.setImageBitmap(previewBitmap);
        } else {
            mDataBinding.ivImage.setVisibility(View.GONE);
            mDataBinding.videoView.setOnPreparedListener(new MediaPreparedListener(this, 1));
            mDataBinding.videoView.setOnCompletionListener(new MediaCompletionListener(this, 1));
            mDataBinding.videoView.setVideoPath(previewPath);
            // Places the player at 1 ms, not 0, before any press of play.
            mDataBinding.videoView.seekTo(1);
            mDataBinding.ivPlay.setOnClickListener(this);
            mDataBinding.seekBar.setOnSeekBarChangeListener(this);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivPreviewBack) {
            finish();
        } else if (id == R.id.ivPreviewPlay) {
            // The player's current state decides the toggle: after a pause the icon shows play,
            // and after a start it shows pause.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                mDataBinding.videoView.pause();
                handlePlayCompletion(this);
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_pause);
                mDataBinding.videoView.start();
                // Posting starts the progress task at once; removing it on pause stops it.
                mHandler.post(mTaskUpdateTime);
            }
        } else if (id == R.id.ivPreviewSave) {
            // Uses the same empty-path test as initView to choose picture or video saving; the
            // dialog text says which save is running.
            if (TextUtils.isEmpty(previewPath)) {
                showDialog("图片保存中...");
                RxUtil.create(new SavePicCallback(this));
            } else {
                showDialog("视频保存中...");
                RxUtil.create(new SaveVideoCallback(this));
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Seeks only when the drag ends, not on every progress change, so the player gets one seek per
     * drag.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The bar runs in milliseconds, as the player's position does.
        mDataBinding.videoView.seekTo(seekBar.getProgress());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending progress runs so none reaches this activity after it is destroyed.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
