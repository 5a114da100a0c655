/* An encoder's settings: the index of the track it writes to. */
package unnamed;

public class EncoderConfig {
    public int trackIndex;
}
