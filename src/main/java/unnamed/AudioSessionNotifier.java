/* The audio session id, and the id published on its thread. */
package unnamed;

public class AudioSessionNotifier {
    public int audioSessionId;
    public ThreadHandler eventHandler;
    public Integer publishedSessionId;
}
