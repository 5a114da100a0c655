/* A media session's context and id notifier (T2). */
package unnamed;

import android.content.Context;

public class MediaSessionHost {
    public AudioSessionNotifier audioSessionListener;
    public Context context;
}
