/*
 * Callback handed the Display that changed; it has a single method, so lambdas fit.
 */
package display;

import android.view.Display;

public interface DisplayListener {
    void onDisplayChanged(Display display);
}
