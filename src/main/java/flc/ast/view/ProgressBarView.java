/*
 * Draws progress from two ints set in code; each setter stores its value and calls invalidate so
 * onDraw repaints with it, and max starts at 100.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flat horizontal progress bar: a grey track with a green part for progress / max.
 */
public class ProgressBarView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mMax = 100;
    private int mProgress;

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height makes both ends fully round; mRect is reused rather
        // than allocated on each draw.
        float r = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        mPaint.setColor(Color.parseColor("#E0E0E0"));
        canvas.drawRoundRect(mRect, r, r, mPaint);
        if (mMax > 0 && mProgress > 0) {
            // Example: width 200, max 100, progress 30 gives right = 60. Progress above max is
            // clamped to max, and with max or progress at 0 or below only the grey track is drawn.
            mRect.right = getWidth() * Math.min(mProgress, mMax) / (float) mMax;
            mPaint.setColor(Color.parseColor("#00C986"));
            canvas.drawRoundRect(mRect, r, r, mPaint);
        }
    }
}
