/* Where encoded output is written; comes from the handed-in TrackProvider. */
package unnamed;

import android.media.MediaCodec;
import java.nio.ByteBuffer;

public interface EncodedTrack {
    void write(ByteBuffer data, MediaCodec.BufferInfo info);
}
