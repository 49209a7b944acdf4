package apm;

import android.content.Context;

/**
 * The performance monitor's shared state: the application context and its config.
 */
public final class ApmContext {
    public static Context context;
    public static final Config config = new Config();

    public static final class Config {
        public String packageName;

        /** Fills the config from the context on first use; until a context is set it stays empty. */
        public synchronized void ensureInit() {
            if (packageName == null && context != null) {
                packageName = context.getPackageName();
            }
        }
    }
}
