/* Tracks a player's queued periods and keeps the timeline of each tracked period. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PeriodQueueTracker {
    public FrozenList queue;
    public PeriodId playingPeriod;
    public PeriodId readingPeriod;
    public PeriodId currentPeriod;
    public PeriodInfo period;
    public final Map<PeriodId, PlayerTimeline> timelines = new HashMap<>();

    // The queued period that the player is in now, else null.
    public static PeriodId findCurrentPeriod(PlayerHandle player, FrozenList queue, PeriodId playing, PeriodInfo period) {
        PeriodId now = ((PlayerImpl) player).currentPeriod;
        return queue.contains(now) ? now : null;
    }

    public void updateTimelines(PlayerTimeline timeline) {
        timelines.clear();
        for (PeriodId id : new PeriodId[] {playingPeriod, readingPeriod, currentPeriod}) {
            if (id != null) {
                timelines.put(id, timeline);
            }
        }
    }
}
