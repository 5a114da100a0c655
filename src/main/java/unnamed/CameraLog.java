/* The camera code's log. */
package unnamed;

import android.util.Log;

public class CameraLog {
    /**
     * Writes to Android's log at debug level under the given tag.
     */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Logs at warning level with the throwable's stack trace attached.
     */
    public static void warn(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
