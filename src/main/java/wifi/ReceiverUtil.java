package wifi;

import android.content.BroadcastReceiver;
import android.content.Context;

public final class ReceiverUtil {
    // Unregisters the receiver if it is registered; otherwise does nothing.
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // not registered
        }
    }
}
