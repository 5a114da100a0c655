/* Work run by TaskRunnable kind 12. Handed in. */
package unnamed;

public interface ScheduledWork {
    void runWork();
}
