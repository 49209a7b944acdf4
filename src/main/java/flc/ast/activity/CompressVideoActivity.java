/*
 * Previews the video at the static compressVideoPath in a VideoView with play/pause and a time
 * seek bar, and offers two seek bars, one for a resolution scale and one for a bitrate scale. Both
 * scales feed a size estimate and the settings used on save. initData hands a VideoInfoCallback
 * built with this activity to RxUtil.create. The static setters and getters let helper classes of
 * the package write and read the duration, metadata, dimensions, bitrates and file size that this
 * screen uses. On save, the scaled even dimensions and mVideoBitrate go to EpEditor.videoCompress,
 * together with a CompressProgressCallback and an output path from WorkPathUtil. compressVideoPath
 * must be set before the activity starts.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ConvertUtils;

import config.DeviceConfig;

import editor.VideoEditor;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCompressVideoBinding;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

import tools.EditorTools;

public class CompressVideoActivity extends BaseAc<ActivityCompressVideoBinding> implements SeekBar.OnSeekBarChangeListener {
    private Handler mHandler;
    /**
     * A single Runnable instance is kept, so that stopTime's removeCallbacks can cancel exactly
     * what startTime posted.
     */
    private final Runnable mTaskUpdateTime = new ProgressUpdateTask(this, 0);
    private MediaMetadataInfo mMetadataInfo;
    private int mTotalDuration;
    /**
     * Base for the size estimate. It stays 0 until setFileSize is called, which makes the estimate
     * 0 until then.
     */
    private long mVideoSize;
    /**
     * The save click scales these two fields, while the resolution label scales mMetadataInfo;
     * each pair is filled through its own setter.
     */
    private int videoHeight;
    private int videoWidth;
    private float mResolutionScale = 1.0f;

    /**
     * mOriVideoBitrate is the base. mVideoBitrate is what save passes to the encoder; it is set by
     * setSelectedBitrate, or by the rate bar as mOriVideoBitrate times mBitrateScale.
     */
    private int mOriVideoBitrate;
    private int mVideoBitrate;
    private float mBitrateScale = 1.0f;

    public static String compressVideoPath;

    private static final int MAX_PROGRESS = 90;

    @Override
    public int onCreate() {
        return R.layout.activity_compress_video;
    }

    @Override
    public void initData() {
        RxUtil.create(new VideoInfoCallback(this));
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // The no-argument Handler binds to the current thread's Looper, here the UI thread.
        // startTime and stopTime depend on it, so they can only run after initView.
        mHandler = new Handler();
        mDataBinding.videoView.setOnPreparedListener(new MediaPreparedListener(this, 0));
        mDataBinding.videoView.setVideoPath(compressVideoPath);
        // Moves to 1 ms so a frame shows before playback; onResume repeats this.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaCompletionListener(this, 0));
        mDataBinding.ivCompressVideoBack.setOnClickListener(new FinishClickListener(this, 0));
        mDataBinding.llCompressVideoSave.setOnClickListener(this);
        mDataBinding.ivCompressVideoPlayer.setOnClickListener(this);

        mDataBinding.seekBarTime.setOnSeekBarChangeListener(this);
        mDataBinding.seekBarResolution.setMax(MAX_PROGRESS);
        mDataBinding.seekBarResolution.setProgress(MAX_PROGRESS);
        mDataBinding.seekBarResolution.setOnSeekBarChangeListener(this);

        mDataBinding.seekBarRate.setMax(MAX_PROGRESS);
        mDataBinding.seekBarRate.setProgress(MAX_PROGRESS);
        mDataBinding.seekBarRate.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivCompressVideoPlayer) {
            // The icon shows the action the next tap will take: play while paused, pause while
            // playing.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivCompressVideoPlayer.setImageResource(R.drawable.ic_play);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivCompressVideoPlayer.setImageResource(R.drawable.ic_pause);
                mDataBinding.videoView.start();
                startTime();
            }
        }else if (id == R.id.llCompressVideoSave) {
            showDialog("正在压缩0%");
            // Odd sizes are rounded up to even ones, as the resolution label shows them; the encoder
            // takes even sizes only.
            int videoWidthCompressed = (int)(videoWidth * mResolutionScale);
            videoWidthCompressed = videoWidthCompressed % 2 != 0 ? videoWidthCompressed + 1 : videoWidthCompressed;
            int videoHeightCompressed = (int)(videoHeight * mResolutionScale);
            videoHeightCompressed = videoHeightCompressed % 2 != 0 ? videoHeightCompressed + 1 : videoHeightCompressed;
            VideoEditor videoEditor = EditorTools.videoEditor;
            CompressProgressCallback callback = new CompressProgressCallback(this);
            String outPath = WorkPathUtil.generateVideoFilePath(compressVideoPath);
            // The encoder reports through the CompressProgressCallback inside DeviceConfig, which
            // is given the same outPath.
            EpEditor.videoCompress(compressVideoPath, outPath, videoWidthCompressed, videoHeightCompressed, mVideoBitrate,
                    new DeviceConfig(17, videoEditor, callback, outPath));
        }
    }

    // Accessors used by the helper classes of this package
    public static int getDuration(CompressVideoActivity activity) {
        return activity.mTotalDuration;
    }

    private void startTime() {
        // Posts the task once; any repeat scheduling is up to the task itself.
        mHandler.post(mTaskUpdateTime);
    }

    public static Handler getHandler(CompressVideoActivity activity) {
        return activity.mHandler;
    }

    public static long getFileSize(CompressVideoActivity activity) {
        return activity.mVideoSize;
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a pending progress update so it cannot run against a destroyed activity.
        stopTime();
    }

    public static void handlePlayCompletion(CompressVideoActivity activity) {
        activity.stopTime();
    }

    public static void setBitrate(CompressVideoActivity activity, int bitrate) {
        activity.mOriVideoBitrate = bitrate;
    }

    public static void setSelectedBitrate(CompressVideoActivity activity, int bitrate) {
        activity.mVideoBitrate = bitrate;
    }

    public static void setFileSize(CompressVideoActivity activity, long size) {
        activity.mVideoSize = size;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int id = seekBar.getId();
        if (id == R.id.seekBarRate) {
            if (fromUser) {
                // Example: progress 45 shows 55% and sets mVideoBitrate to mOriVideoBitrate times
                // the converted scale. The time bar's changes fall through both branches and are
                // only handled on release.
                mBitrateScale = ProgressConvertUtil.progress2value(progress, 0.1f, 1f, MAX_PROGRESS);
                mVideoBitrate = (int)(mOriVideoBitrate * mBitrateScale);
                mDataBinding.tvRatePercent.setText((progress + 10) + "%");
                updateCompressFileSize();
            }
        } else if (id == R.id.seekBarResolution) {
            if (fromUser) {
                mResolutionScale = ProgressConvertUtil.progress2value(progress, 0.1f, 1f, MAX_PROGRESS);
                mDataBinding.tvResolutionPercent.setText((progress + 10) + "%");
                // The scale is stored even when metadata has not arrived yet, but the label and
                // estimate only refresh once it has.
                if (mMetadataInfo != null) {
                    // Odd sizes are rounded up to even ones
                    int compressWidth = (int)(mMetadataInfo.getWidth() * mResolutionScale);
                    compressWidth = compressWidth % 2 != 0 ? compressWidth + 1 : compressWidth;
                    int compressHeight = (int)(mMetadataInfo.getHeight() * mResolutionScale);
                    compressHeight = compressHeight % 2 != 0 ? compressHeight + 1 : compressHeight;
                    mDataBinding.tvCompressResolution.setText("分辨率:" + compressWidth + "*" + compressHeight);
                    updateCompressFileSize();
                }
            }
        }
    }

    private void updateCompressFileSize() {
        // The estimate multiplies both factors. For example, 100 MB at resolution 0.5 and bitrate
        // 0.5 shows about 25 MB.
        long size = (long)(mVideoSize * mResolutionScale * mBitrateScale);
        String readableFileSize = ConvertUtils.byte2FitMemorySize(size, 2);
        mDataBinding.tvCompressSize.setText("文件大小:" + readableFileSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == R.id.seekBarTime) {
            // Seeks only when the user lets go, using the bar's progress as the VideoView position
            // in milliseconds.
            mDataBinding.videoView.seekTo(seekBar.getProgress());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
    }

    public static void setDuration(CompressVideoActivity activity, int duration) {
        activity.mTotalDuration = duration;
    }

    public static void setMediaInfo(CompressVideoActivity activity, MediaMetadataInfo info) {
        activity.mMetadataInfo = info;
    }

    public static void setVideoWidth(CompressVideoActivity activity, int width) {
        activity.videoWidth = width;
    }

    public static void setVideoHeight(CompressVideoActivity activity, int height) {
        activity.videoHeight = height;
    }


}
