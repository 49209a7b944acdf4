package caption;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Marks text that is not to be shown: the cue source deletes what it covers. Used as a style it
 * needs no drawing of its own.
 */
public final class SpanMarker extends CharacterStyle {
    @Override
    public void updateDrawState(TextPaint paint) {
    }
}
