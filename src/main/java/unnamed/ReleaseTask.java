/* Tells a release listener; kind 8: released. */
package unnamed;

public final class ReleaseTask implements Runnable {
    public final ReleaseListener listener;
    public final int kind;

    public ReleaseTask(ReleaseListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 8 tells the listener; any other kind does nothing when run, so the kind must
        // match the purpose.
        switch (kind) {
            case 8:
                listener.onReleased();
                return;
        }
    }
}
