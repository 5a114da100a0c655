/* API 29 AudioRecord callback calls. */
package unnamed;

import android.media.AudioRecord;
import java.util.concurrent.Executor;

public final class AudioRecordApi {
    /**
     * The callback runs on the given executor whenever this recording's configuration changes,
     * until it is unregistered.
     */
    public static void registerCallback(AudioRecord record, Executor executor, RecordingCallback callback) {
        record.registerAudioRecordingCallback(executor, callback);
    }

    /**
     * Needs the same callback instance that was registered, or nothing is removed.
     */
    public static void unregisterCallback(AudioRecord record, RecordingCallback callback) {
        record.unregisterAudioRecordingCallback(callback);
    }
}
