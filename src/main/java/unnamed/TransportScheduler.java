/* Looks up backends by name and queues events for them; keeps the stored events per target. */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class TransportScheduler {
    public static final Logger logger = Logger.getLogger("TransportScheduler");
    public final Map<String, Backend> backends = new HashMap<>();
    public final Map<TransportTarget, List<RawEvent>> events = new HashMap<>();
    public final WorkExecutor workQueue;

    public TransportScheduler(WorkExecutor workQueue) {
        this.workQueue = workQueue;
    }
}
