/* A message for a recipient, marked processed once delivery was tried. */
package unnamed;

public class QueuedMessage {
    public final MessageTarget recipient;
    public final int messageType;
    public final Object payload;
    public boolean processed;

    public QueuedMessage(MessageTarget recipient, int messageType, Object payload) {
        this.recipient = recipient;
        this.messageType = messageType;
        this.payload = payload;
    }

    public synchronized void markProcessed(boolean processed) {
        this.processed = processed;
    }
}
