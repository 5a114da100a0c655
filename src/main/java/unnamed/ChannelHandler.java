/* Answers one message arriving on a channel. */
package unnamed;

public interface ChannelHandler {
    void handleMessage(Object message, ReplySink reply);
}
