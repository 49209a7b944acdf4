/*
 * Writes an event to the Android log at warning level, tagged with the category.
 */
package log;

import android.util.Log;

import biz.RequestContext;

public final class EventLogger {
    public static void logEvent(RequestContext context, String category, String event, String message) {
        // The message reads as the context's name, then the event, a colon and the message; a null
        // context throws NullPointerException.
        Log.w(category, context.name + " " + event + ": " + message);
    }
}
