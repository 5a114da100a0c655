/* A job run by TaskRunnable kind 27. Handed in. */
package unnamed;

public interface PendingJob {
    void runJob();
}
