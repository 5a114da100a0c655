/*
 * Buffers callbacks together with their ids and completion targets under one lock until flush()
 * runs them. flush() finishes each target and fires each callback in the order they were added,
 * then empties the list. enqueue() and removeMatching() take the same lock, so they never
 * interleave with a flush.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackQueue implements QueuedCallbackHost {
    public final Object lock;
    public final ArrayList pending;

    public CallbackQueue() {
        this.lock = new Object();
        this.pending = new ArrayList();
    }

    @Override
    public final void flush() {
        // Callbacks run while the lock is still held, and the list is cleared only after all of
        // them have run, so an exception partway through leaves every entry queued.
        synchronized (this.lock) {
            ArrayList entries = this.pending;
            int size = entries.size();
            int i = 0;
            while (i < size) {
                PendingCallback entry = (PendingCallback) entries.get(i++);
                entry.target.finish(entry.id, null);
                entry.callback.fire();
            }
            this.pending.clear();
        }
    }

    @Override
    public final void enqueue(int id, QueuedCallback callback, CompletionTarget target) {
        synchronized (this.lock) {
            this.pending.add(new PendingCallback(id, callback, target));
        }
    }

    @Override
    public final void removeMatching(QueuedCallback callback) {
        // Finishes the target and fires the callback of each queued entry whose callback equals the
        // given one, as flush() would, and takes that entry out, so it no longer runs on the next
        // flush().
        synchronized (this.lock) {
            ArrayList entries = this.pending;
            int size = entries.size();
            int i = 0;
            while (i < size) {
                PendingCallback entry = (PendingCallback) entries.get(i++);
                entry.getClass();
                if (Equality.areEqual(entry.callback, callback)) {
                    entry.target.finish(entry.id, null);
                    callback.fire();
                    entries.remove(--i);
                    size--;
                }
            }
        }
    }
}
