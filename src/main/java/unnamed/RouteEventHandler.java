/* Routing events; kind 6 logs them. */
package unnamed;

import android.util.Log;

public final class RouteEventHandler {
    public final int kind;

    public RouteEventHandler(int kind) {
        this.kind = kind;
    }

    public void handle(String event) {
        // Only kind 6 acts, logging the event at info level under the AudioRoute tag; other kinds
        // drop it.
        switch (kind) {
            case 6:
                Log.i("AudioRoute", event);
                return;
        }
    }
}
