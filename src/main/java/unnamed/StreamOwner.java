/* Owns a recording stream. */
package unnamed;

public class StreamOwner {
    public RecordingStream stream;
}
