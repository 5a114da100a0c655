/* Joins a player to the tracker of its queued periods. */
package unnamed;

public class AnalyticsHub {
    public PeriodQueueTracker tracker;
    public PlayerHandle player;
}
