package app;

import android.content.Context;

// The application context shared by the helper classes; set once when the app starts.
public final class AppContext {
    public static Context context;

    private AppContext() {
    }
}
