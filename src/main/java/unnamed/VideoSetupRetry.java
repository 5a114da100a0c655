/* One retry of a recorder's video setup. */
package unnamed;

public class VideoSetupRetry {
    public boolean cancelled;
    public int attempt;
    public MediaSpecInfo mediaSpec;
    public EncoderFactory encoderFactory;
    public VideoRecorder recorder;
}
