/*
 * Steps an IndicatorSeekBar on each ValueAnimator frame. The old u is copied to g, and u is
 * recomputed from targetProgress and the animated value. The new u then goes to s, the static a
 * runs, O is refreshed with t when O is set and R_3 holds, and the view is invalidated.
 */
package app.tasks;

import android.animation.ValueAnimator;

import com.warkiz.widget.IndicatorSeekBar;

public final class IndicatorAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final int index;
    public final IndicatorSeekBar seekBar;
    public final float targetProgress;

    public IndicatorAnimListener(IndicatorSeekBar seekBar, float targetProgress, int index) {
        this.seekBar = seekBar;
        this.targetProgress = targetProgress;
        this.index = index;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.seekBar.g = this.seekBar.u;
        // Example: targetProgress 50 with A[index] 30 takes the first branch, so an animated value
        // of 20 sets u to 30; with A[index] 70 the same value sets u to 70.
        if (this.targetProgress - this.seekBar.A[this.index] > 0.0f) {
            IndicatorSeekBar indicatorSeekBar = this.seekBar;
            indicatorSeekBar.u = this.targetProgress - ((Float) valueAnimator.getAnimatedValue()).floatValue();
        } else {
            this.seekBar.u = ((Float) valueAnimator.getAnimatedValue()).floatValue() + this.targetProgress;
        }
        IndicatorSeekBar bar = this.seekBar;
        bar.s(bar.u);
        IndicatorSeekBar.a(this.seekBar);
        if (this.seekBar.O != null && this.seekBar.R_3) {
            this.seekBar.O.refresh();
            this.seekBar.t();
        }
        this.seekBar.invalidate();
    }
}
