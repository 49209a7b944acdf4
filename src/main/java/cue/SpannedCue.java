package cue;

import android.text.SpannableStringBuilder;

/**
 * Builds a text cue: the text collects in a SpannableStringBuilder, the layout fields are set,
 * then build makes the cue. Unset values are Integer.MIN_VALUE and -Float.MAX_VALUE.
 */
public final class SpannedCue {
    public CharSequence text = new SpannableStringBuilder();
    public float line = -Float.MAX_VALUE;
    public int lineType = Integer.MIN_VALUE;
    public int lineAnchor = Integer.MIN_VALUE;
    public float position = -Float.MAX_VALUE;
    public float size = -Float.MAX_VALUE;
    public float textSize = -Float.MAX_VALUE;
    public int textSizeType = Integer.MIN_VALUE;
    public int verticalType = Integer.MIN_VALUE;

    public BitmapCue build() {
        return new BitmapCue(text, null, null, null, line, lineType, lineAnchor, position, Integer.MIN_VALUE,
                textSizeType, textSize, size, -Float.MAX_VALUE, false, 0xFF000000, verticalType, 0.0f);
    }
}
