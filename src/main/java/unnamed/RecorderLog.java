/* The recorder's log. */
package unnamed;

import android.util.Log;

public class RecorderLog {
    /**
     * Writes message at debug priority to the Android log under tag.
     */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
