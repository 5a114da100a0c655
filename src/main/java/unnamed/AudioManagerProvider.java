/* Looks up the AudioManager. */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class AudioManagerProvider {
    /**
     * Looks the service up by its AUDIO_SERVICE name and casts the result; nothing is cached, so
     * each call asks the context again.
     */
    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
