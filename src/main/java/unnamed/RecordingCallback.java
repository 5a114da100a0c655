/* Tells a stream's callback when its record is silenced or unsilenced. */
package unnamed;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;
import java.util.List;

public final class RecordingCallback extends AudioManager.AudioRecordingCallback {
    public final RecordingStream stream;
    /**
     * The last silence state reported to the stream's callback; it starts false.
     */
    public boolean silenced;

    public RecordingCallback(RecordingStream stream) {
        this.stream = stream;
    }

    @Override
    public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
        // The callback fires only when a config differs from the stored state, so with several
        // configs in one call each flip is reported in turn.
        for (AudioRecordingConfiguration config : configs) {
            if (config.isClientSilenced() != silenced) {
                // now is a local copy for the lambda, because silenced may change again before the
                // executor runs it.
                boolean now = silenced = config.isClientSilenced();
                stream.callbackExecutor.execute(() -> stream.callback.onSilenceChanged(now));
            }
        }
    }
}
