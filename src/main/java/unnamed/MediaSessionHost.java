/* A media session's context and id notifier (TaskRunnable kind 2). */
package unnamed;

import android.content.Context;

public class MediaSessionHost {
    public AudioSessionNotifier audioSessionListener;
    public Context context;
}
