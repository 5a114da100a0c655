/* Where a track's samples go. */
package unnamed;

public interface OutputSink {
}
