/* One callback buffered in a CallbackQueue, with its id and completion target. */
package unnamed;

public class PendingCallback {
    public final int id;
    public final QueuedCallback callback;
    public final CompletionTarget target;

    public PendingCallback(int id, QueuedCallback callback, CompletionTarget target) {
        this.id = id;
        this.callback = callback;
        this.target = target;
    }
}
