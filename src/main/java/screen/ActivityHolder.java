/*
 * Keeps one Activity reference, fixed at construction.
 */
package screen;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
