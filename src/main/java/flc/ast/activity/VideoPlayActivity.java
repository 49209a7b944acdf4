/*
 * Plays the video named by the static videoPlayUrl and videoPlayTitle in a StandardGSYVideoPlayer,
 * with a status bar colored for playback. The fullscreen and back buttons go through
 * VideoPlayClickListener: the first rotates via OrientationUtils and the second leaves through
 * onBackPressed. Lifecycle calls pause, resume and release the player. Of the many player events,
 * only a playback error is acted on, with a toast and finish.
 */
package flc.ast.activity;

import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.R;
import flc.ast.databinding.ActivityVideoPlayBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StatusBarUtils;

/**
 * Implements VideoAllCallBack to hear about player events, though every handler except onPlayError
 * is empty.
 */
public class VideoPlayActivity extends BaseNoModelActivity<ActivityVideoPlayBinding> implements VideoAllCallBack {

    /**
     * Both statics must be set before this activity starts, since initView reads them once to set
     * up the player.
     */
    public static String videoPlayUrl;
    public static String videoPlayTitle;
    private StandardGSYVideoPlayer videoPlayer;
    /**
     * Package-visible so VideoPlayClickListener can have it resolve a fullscreen click.
     */
    OrientationUtils orientationUtils;

    @Override
    public int onCreate() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initView() {
        StatusBarUtils.with(this).setColor(getResources().getColor(R.color.video_play_status)).init();
        videoPlayer = mDataBinding.videoPlayer;
        // The true argument asks the player to cache the stream while it plays.
        videoPlayer.setUp(videoPlayUrl, true, videoPlayTitle);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        // OrientationUtils is created before the fullscreen listener that uses it, so the first
        // click already finds it set.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        videoPlayer.getFullscreenButton().setOnClickListener(new VideoPlayClickListener(this, 0));
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(new VideoPlayClickListener(this, 1));
        videoPlayer.startPlayLogic();
        videoPlayer.setVideoAllCallBack(this);
    }

    @Override
    public void onBackPressed() {
        // Detaching the callback first stops player events from reaching this activity while it
        // closes.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // releaseAllVideos frees the players held by GSYVideoManager after the activity itself is
        // torn down.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause follow the activity lifecycle, so playback stops while the screen is
        // hidden and goes on when it returns.
        videoPlayer.onVideoResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    @Override
    public void initData() {
    }

    /**
     * The player events from here on need no handling in this screen; only onPlayError acts.
     */
    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // centered toast without offset
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort("\u89c6\u9891\u51fa\u73b0\u95ee\u9898\uff0c\u8bf7\u66f4\u6362\u4e0b\u4e00\u4e2a\u67e5\u770b");
        // Finishing after the toast returns to the previous screen instead of leaving a failed
        // player open.
        finish();
    }

}
