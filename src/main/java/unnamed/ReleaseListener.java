/* Told when a track is released (handed in). */
package unnamed;

public interface ReleaseListener {
    void onReleased();
}
