/* Tells a session notifier; kind 0: publish the id. */
package unnamed;

public final class AudioSessionTask implements Runnable {
    public final AudioSessionNotifier notifier;
    public final Integer sessionId;
    public final int kind;

    public AudioSessionTask(AudioSessionNotifier notifier, Integer sessionId, int kind) {
        this.notifier = notifier;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 0 does anything; any other kind returns without touching the notifier.
        switch (kind) {
            case 0:
                // The id is stored as given, so a null sessionId clears the published value.
                notifier.publishedSessionId = sessionId;
                return;
        }
    }
}
