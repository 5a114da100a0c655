/* The thread an audio encoder runs its codec on, with the codec and the track it writes to. */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.HandlerThread;

public class EncoderThread extends HandlerThread {
    public MediaFormat format;
    public float bytesPerMicro;
    public String codecName;
    public MediaCodec codec;
    public EncodedTrack track;
    public TrackProvider trackProvider;
    public EncoderConfig config;
    public Exception failure;

    public EncoderThread() {
        super("EncoderThread");
    }

    public void fail(Exception e) {
        failure = e;
    }
}
