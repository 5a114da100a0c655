/* A MediaCodec encoder with its state: 1 configured, 5 and 6 pending start, 7 pending release, 8 error. */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

public class CodecEncoder {
    public int state;
    public String tag;
    public Object input;
    public boolean inputReleased;
    public MediaCodec mediaCodec;
    public MediaFormat format;
    public boolean stopOnHalt;
    public boolean halted;
    public boolean started;

    public void setState(int state) {
        this.state = state;
    }

    /**
     * reset returns the codec to its uninitialized state, so it must be configured again before
     * start; format must already be set.
     */
    public void resetCodec() {
        mediaCodec.reset();
        // No surface and no crypto are passed; CONFIGURE_FLAG_ENCODE makes the codec an encoder.
        mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    /**
     * started is set only after start returns, so a start that throws leaves it false.
     */
    public void startPending() {
        mediaCodec.start();
        started = true;
    }

    public void stopPending() {
        // started is cleared only once stop has returned.
        mediaCodec.stop();
        started = false;
    }

    /**
     * The field is cleared after release, so any later reset, start or stop throws
     * NullPointerException instead of reaching a released codec.
     */
    public void finishRelease() {
        mediaCodec.release();
        mediaCodec = null;
    }
}
