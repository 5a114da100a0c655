/* Holds a player's queue of periods. */
package unnamed;

public class QueueSource {
    public PeriodList queue = new PeriodList();

    public PeriodList getQueue() {
        return queue;
    }
}
