/* A recorder: its executor, the future it completes when ready, and its video encoder. */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import java.util.concurrent.Executor;

public class VideoRecorder {
    public Executor executor;
    public final SettableFuture<Void> readiness = SettableFuture.create();
    public CodecEncoder videoEncoder;

    public ListenableFuture<Void> readinessFuture() {
        return readiness;
    }
}
