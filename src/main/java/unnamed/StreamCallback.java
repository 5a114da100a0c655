/* Told of silence changes (handed in). */
package unnamed;

public interface StreamCallback {
    void onSilenceChanged(boolean silenced);
}
