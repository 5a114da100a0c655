/* Buffers callbacks until flush() runs them. */
package unnamed;

public interface QueuedCallbackHost {
    void flush();

    void enqueue(int id, QueuedCallback callback, CompletionTarget target);

    void removeMatching(QueuedCallback callback);
}
