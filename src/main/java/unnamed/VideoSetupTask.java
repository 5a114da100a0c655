/* Sets a recorder's video up; kind 1 builds the video encoder again through the factory. */
package unnamed;

public class VideoSetupTask implements Runnable {
    public final VideoSetupRetry retry;
    public final MediaSpecInfo mediaSpec;
    public final EncoderFactory encoderFactory;
    public final int kind;

    public VideoSetupTask(VideoSetupRetry retry, MediaSpecInfo mediaSpec, EncoderFactory encoderFactory, int kind) {
        this.retry = retry;
        this.mediaSpec = mediaSpec;
        this.encoderFactory = encoderFactory;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 1 acts; other kinds leave the recorder unchanged.
        switch (kind) {
            case 1:
                // Spec and factory come from this task's own fields, not from retry's; only the
                // recorder is taken from retry, and its old encoder is replaced.
                retry.recorder.videoEncoder = encoderFactory.createEncoder(mediaSpec);
                break;
        }
    }
}
