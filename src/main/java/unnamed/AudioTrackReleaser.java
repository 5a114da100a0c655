/* Releases AudioTracks on one shared thread (DispatchRunnable kind 2 ends it). */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AudioTrackReleaser {
    /**
     * Guards both the lazy creation of the executor and pendingCount.
     */
    public static final Object lock = new Object();
    public static int pendingCount;
    public static ExecutorService executor;

    public static void release(AudioTrack track, Handler handler, ReleaseListener listener) {
        synchronized (lock) {
            // The executor is created on the first release and then reused, so releases run one at
            // a time on a single thread, in submission order.
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor();
            }
            // The count is raised under the lock together with the submit, so the count and the
            // queue advance as one step.
            pendingCount++;
            executor.submit(new DispatchRunnable(track, handler, listener, 2));
        }
    }
}
