/* Sends analytics events stamped with the elapsed realtime; the last one sent stays in its fields. */
package unnamed;

import android.os.SystemClock;

public class AnalyticsEventSender {
    public long lastEventTime;
    public int lastEventId;
    public AnalyticsEventAction lastAction;

    public long currentEventTime() {
        return SystemClock.elapsedRealtime();
    }

    public void sendEvent(long eventTime, int eventId, AnalyticsEventAction action) {
        lastEventTime = eventTime;
        lastEventId = eventId;
        lastAction = action;
    }
}
