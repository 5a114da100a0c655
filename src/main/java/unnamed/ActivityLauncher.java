/* Starts activities through its context and answers the call that asked for it. */
package unnamed;

import android.content.Context;

public class ActivityLauncher {
    public final Context context;

    public ActivityLauncher(Context context) {
        this.context = context;
    }

    public void replySuccess(CallResult result, Object value) {
        result.success(value);
    }
}
