/* A player with its current timeline and the period it is in now. */
package unnamed;

public class PlayerImpl implements PlayerHandle {
    public PlayerTimeline timeline;
    public PeriodId currentPeriod;

    public PlayerTimeline getCurrentTimeline() {
        return timeline;
    }
}
