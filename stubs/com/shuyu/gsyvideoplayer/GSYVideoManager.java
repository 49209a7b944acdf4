// Stand-in for GSYVideoPlayer's GSYVideoManager: keeps the player that started last so that it can
// be released.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static StandardGSYVideoPlayer sPlayer;

    public static void setPlayer(StandardGSYVideoPlayer player) {
        sPlayer = player;
    }

    public static void releaseAllVideos() {
        if (sPlayer != null) {
            sPlayer.release();
            sPlayer = null;
        }
    }
}
