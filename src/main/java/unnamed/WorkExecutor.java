/* Runs queued scheduler tasks on its executor. */
package unnamed;

import java.util.concurrent.Executor;

public class WorkExecutor {
    public final Executor executor;

    public WorkExecutor(Executor executor) {
        this.executor = executor;
    }

    public void enqueue(ScheduledTask task) {
        executor.execute(task);
    }
}
