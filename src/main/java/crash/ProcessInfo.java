/*
 * Returns the running process's name via Application.getProcessName, an API 28 call.
 */
package crash;

import android.app.Application;

public final class ProcessInfo {
    public static String name() {
        return Application.getProcessName();
    }
}
