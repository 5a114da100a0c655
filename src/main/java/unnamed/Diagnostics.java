/* Logs misuse warnings. */
package unnamed;

import android.util.Log;

public final class Diagnostics {
    /**
     * Writes at warning level under the fixed tag "Diagnostics".
     */
    public static void report(String message) {
        Log.w("Diagnostics", message);
    }
}
