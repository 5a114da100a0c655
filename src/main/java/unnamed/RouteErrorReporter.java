/* Routing errors; kind 1 logs them. */
package unnamed;

import android.util.Log;

public final class RouteErrorReporter {
    public final int kind;

    public RouteErrorReporter(int kind) {
        this.kind = kind;
    }

    public void report(String message) {
        // Only kind 1 acts, logging the message at error level under the AudioRoute tag; other
        // kinds drop it.
        switch (kind) {
            case 1:
                Log.e("AudioRoute", message);
                return;
        }
    }
}
