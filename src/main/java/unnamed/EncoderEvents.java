/* Receives an encoder's events; handed in by the library's caller. */
package unnamed;

public interface EncoderEvents {
    void onEncodeError(EncodingFailure failure);

    void onEncodeStop();
}
