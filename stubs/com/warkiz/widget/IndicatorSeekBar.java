// Stand-in for IndicatorSeekBar's seek bar view: holds the progress state (0 to 100) that the
// code's animation listener moves. It draws nothing and has no tick texts or bubble to update.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorSeekBar extends View {
    // The progress before the last move, and the progress.
    public float g;
    public float u;
    // The progress at each tick.
    public float[] A = new float[0];
    // The bubble, and whether it stays shown.
    public Indicator O;
    public boolean R_3;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Moves the thumb to progress, kept within 0 to 100.
    public void s(float progress) {
        u = Math.max(0, Math.min(100, progress));
    }

    // Would refresh the tick texts after a move.
    public static void a(IndicatorSeekBar bar) {
    }

    // Would move the bubble along with the thumb.
    public void t() {
    }
}
