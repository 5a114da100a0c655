/* A recording stream around an AudioRecord. */
package unnamed;

import android.media.AudioRecord;
import java.util.concurrent.atomic.AtomicBoolean;

public class RecordingStream {
    public final AudioRecord audioRecord;
    public final AtomicBoolean started = new AtomicBoolean();
    public boolean released;
    public StreamCallback callback;
    public CallbackExecutor callbackExecutor;
    /**
     * The callback registered on audioRecord; the test expects repeated setCallback calls to reuse
     * it.
     */
    public RecordingCallback recordingCallback;

    public RecordingStream(AudioRecord audioRecord) {
        this.audioRecord = audioRecord;
    }

    /**
     * Throws IllegalStateException once released is true; callers check this before they change
     * the stream.
     */
    public void checkNotReleased() {
        StateChecks.check("AudioStream has been released.", !released);
    }
}
