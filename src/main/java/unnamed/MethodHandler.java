/* Handles method calls from the host; handed in by the plugin. Replies go out on the main looper. */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MethodHandler {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract void handle(CallRequest request, CallResult result);
}
