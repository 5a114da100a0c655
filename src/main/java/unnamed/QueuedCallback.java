/* A callback buffered in a CallbackQueue. Handed in. */
package unnamed;

public interface QueuedCallback {
    void fire();
}
