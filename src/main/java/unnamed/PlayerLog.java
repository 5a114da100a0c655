/* Logs player errors to the Android log. */
package unnamed;

import android.util.Log;

public final class PlayerLog {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
