/* Requests voice-call audio focus; a refusal ends routing. */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusHelper {
    /**
     * Clearing this flag on refusal makes any route controller or device watcher holding the same
     * flag skip its route updates.
     */
    public final SharedFlag active;
    public final AudioManager audioManager;
    public final RouteErrorReporter reporter;

    public AudioFocusHelper(Context context, SharedFlag active, AudioManager audioManager, RouteErrorReporter reporter) {
        this.active = active;
        this.audioManager = audioManager;
        this.reporter = reporter;
    }

    /**
     * Asks for transient focus tagged as voice communication; any result other than granted counts
     * as a refusal.
     */
    public void request() {
        AudioAttributes voice = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).build();
        if (audioManager.requestAudioFocus(new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).setAudioAttributes(voice).build()) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // Routing is marked inactive before the report, so the report only describes a state
            // already in effect.
            active.value = false;
            reporter.report("Audio focus refused");
        }
    }
}
