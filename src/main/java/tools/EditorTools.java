package tools;

import editor.VideoEditor;

/**
 * The one VideoEditor the compress screen hands its jobs' reports to.
 */
public final class EditorTools {
    public static final VideoEditor videoEditor = new VideoEditor();
}
