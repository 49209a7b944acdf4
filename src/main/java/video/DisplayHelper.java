package video;

import display.DisplayListener;

// Tells a listener about the display; unregister stops any further reports.
public interface DisplayHelper {
    void register(DisplayListener listener);

    void unregister();
}
