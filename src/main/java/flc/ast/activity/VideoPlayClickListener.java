/*
 * Handles the two button clicks of VideoPlayActivity. Type 0 lets OrientationUtils switch
 * orientation for fullscreen, and any other type goes back through the activity's onBackPressed,
 * which detaches its player callback before closing.
 */
package flc.ast.activity;

import android.view.View;

public final class VideoPlayClickListener implements View.OnClickListener {
    public final int type;
    public final VideoPlayActivity activity;

    public VideoPlayClickListener(VideoPlayActivity videoPlayActivity, int i) {
        this.type = i;
        this.activity = videoPlayActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        VideoPlayActivity videoPlayActivity = this.activity;
        switch (i) {
            case 0:
                videoPlayActivity.orientationUtils.resolveByClick();
                return;
            default:
                videoPlayActivity.onBackPressed();
                return;
        }
    }
}
