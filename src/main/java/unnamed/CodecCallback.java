/* The encoder thread's codec events: errors go to fail, encoded output to the track. */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

public class CodecCallback extends MediaCodec.Callback {
    public final EncoderThread encoder;

    public CodecCallback(EncoderThread encoder) {
        this.encoder = encoder;
    }

    /**
     * No input buffers are filled through this callback.
     */
    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
    }

    /**
     * The buffer goes back to the codec only after the track has written it, so the data is not
     * reused while it is still being read. The false argument means the buffer is released without
     * rendering.
     */
    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        // The encoder's track must be set before the first output buffer arrives.
        encoder.track.write(codec.getOutputBuffer(index), info);
        codec.releaseOutputBuffer(index, false);
    }

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException e) {
        // Only records the exception on the encoder thread; this callback neither stops nor
        // releases the codec.
        encoder.fail(e);
    }

    /**
     * Format changes are ignored.
     */
    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
    }
}
