/* Handles a queued message's type and payload; handed in by the caller. */
package unnamed;

public interface MessageTarget {
    void handleMessage(int messageType, Object payload) throws PlayerFailure;
}
