/*
 * Immutable value object whose nine fields are set once by the constructor and only read
 * afterwards.
 */
package caption;

/**
 * A caption region: where its cues sit and how big their text is.
 */
public final class CueStyle {
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final float width;
    public final float height;
    /**
     * textSize is stored as the raw number, and textSizeType beside it is kept separately with no
     * check against it.
     */
    public final float textSize;
    public final int textSizeType;
    public final int verticalType;

    /**
     * Arguments are stored as given with no range checks, so callers must pass values that are
     * already valid.
     */
    public CueStyle(float line, int lineType, int lineAnchor, float position, float width, float height,
            float textSize, int textSizeType, int verticalType) {
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.width = width;
        this.height = height;
        this.textSize = textSize;
        this.textSizeType = textSizeType;
        this.verticalType = verticalType;
    }
}
