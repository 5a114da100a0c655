/* Passes an encoder's events on to its callback. */
package unnamed;

public class EncoderEventsBridge {
    public CodecEncoder encoder;
}
