/* Builds the video encoder for a media spec; handed in by the library's caller. */
package unnamed;

public interface EncoderFactory {
    CodecEncoder createEncoder(MediaSpecInfo mediaSpec);
}
