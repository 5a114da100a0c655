/* Gives an encoder the track it writes to; handed in by the library's caller. */
package unnamed;

public interface TrackProvider {
    EncodedTrack obtainTrack(int trackIndex);
}
