/* Player jobs: DispatchRunnable kinds 6, 7 and 28, TaskRunnable kinds 3, 4 and 18. */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {
    @Test
    public void queueUpdateTracksPeriods() {
        var first = new PeriodId();
        var reading = new PeriodId();
        var player = new PlayerImpl();
        player.currentPeriod = first;
        var listener = new QueueListener();
        var hub = listener.hub = new AnalyticsHub();
        var tracker = hub.tracker = new PeriodQueueTracker();
        hub.player = player;
        var source = new QueueSource();
        source.queue.add(first);
        // Kind 28 copies the source queue, so clearing the source afterwards still leaves one
        // period in tracker.queue, and the next line shows that copy cannot be changed.
        new DispatchRunnable(listener, source, reading, 28).run();
        source.queue.clear();
        assertEquals(1, tracker.queue.size());
        assertThrows(UnsupportedOperationException.class, () -> tracker.queue.add(reading));
        player.currentPeriod = null;
        player.timeline = new PlayerTimeline();
        // With no current period and a timeline set, a second update leaves first as the playing
        // and current period and reading as the reading period. The timeline is stored under
        // reading.
        new DispatchRunnable(listener, source, new PeriodId(), 28).run();
        assertArrayEquals(new Object[] {first, reading, first}, new Object[] {tracker.playingPeriod, tracker.readingPeriod, tracker.currentPeriod});
        assertSame(player.timeline, tracker.timelines.get(reading));
    }

    @Test
    public void analyticsEventIsSent() {
        var core = new PlayerCore();
        var sender = core.analyticsCollector = new AnalyticsEventSender();
        new TaskRunnable(core, 0).run();
        // Kind 0 sends an event with the current elapsedRealtime, id 1034 and action kind 14.
        // Robolectric's clock does not move on its own, so the time still matches at this
        // assertion.
        assertArrayEquals(new long[] {SystemClock.elapsedRealtime(), 1034, 14}, new long[] {sender.lastEventTime, sender.lastEventId, sender.lastAction.kind});
    }

    @Test
    public void messageIsDelivered() {
        var seen = new String[1];
        var failure = new PlayerFailure();
        var message = new QueuedMessage((type, value) -> {
            seen[0] = type + " " + value;
            throw failure;
        }, 7, "p");
        // The listener's PlayerFailure comes back as the cause of a RuntimeException. The message
        // is marked processed, and the failure is logged under "ExoPlayerImplInternal".
        var thrown = assertThrows(RuntimeException.class, new TaskRunnable(new PlayerCore(), message)::run);
        assertEquals("7 p", seen[0]);
        assertTrue(message.processed);
        assertSame(failure, thrown.getCause());
        assertSame(failure, ShadowLog.getLogsForTag("ExoPlayerImplInternal").get(0).throwable);
    }

    private static BandwidthEstimator changeNetwork(Context context, int type, boolean collected) {
        var listener = new NetworkListener();
        var meter = listener.meter = new BandwidthEstimator(context);
        // Gives the meter one stream and a running 3500 ms sample of 1000 bytes, plus one
        // percentile sample, so a reset can be seen. When collected is true, the notifier gets a
        // null listener.
        meter.streamCount = 1;
        meter.sampleStartTimeMs = SystemClock.elapsedRealtime() - 3500;
        meter.sampleBytesTransferred = meter.totalBytesTransferred = meter.totalElapsedTimeMs = 1000;
        meter.slidingPercentile.samples.add(1L);
        var observer = new NetworkObserver();
        observer.networkType = type;
        new TaskRunnable(new NetworkTypeNotifier(collected ? null : listener, observer), 18).run();
        return meter;
    }

    @Test
    public void networkChangeResetsMeter() {
        var context = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(context.getSystemService(TelephonyManager.class)).setNetworkCountryIso("de");
        var meter = changeNetwork(context, 2, false);
        // The telephony country "de" becomes "DE".
        assertEquals("DE", meter.countryCode);
        // Type 2 sets the estimate to 4,000,000 and reports 1000 bytes over 3500 ms. It restarts
        // the sample at the current time and zeroes the byte and time totals and the percentile
        // samples.
        assertArrayEquals(new long[] {2, 4_000_000, 1000, 3500, SystemClock.elapsedRealtime(), 0, 0, 0, 0},
                new long[] {meter.networkType, meter.bitrateEstimate, meter.reportedBytes, meter.reportedElapsedMs,
                        meter.sampleStartTimeMs, meter.sampleBytesTransferred, meter.totalBytesTransferred, meter.totalElapsedTimeMs,
                        meter.slidingPercentile.samples.size()});
        // A null context falls back to the default locale's country.
        assertEquals(java.util.Locale.getDefault().getCountry(), changeNetwork(null, 2, false).countryCode);
        // Types 0, 1 and 8 store the type but leave the 1000-byte sample in place.
        for (int type : new int[] {0, 1, 8}) {
            var other = changeNetwork(context, type, false);
            assertEquals(type, other.networkType);
            assertEquals(1000, other.sampleBytesTransferred);
        }
        // With a null listener the meter is never updated, so networkType stays 0.
        assertEquals(0, changeNetwork(context, 2, true).networkType);
    }

    @Test
    public void convertedEventReachesDelivery() {
        var dispatcher = new EventDispatcher();
        var event = new SourceEvent();
        var primary = new PrimaryEvent();
        var secondary = new SecondaryEvent();
        // Kind 6 fills the primary slot and kind 7 the secondary slot. In each case the converted
        // event keeps event as its source, alongside its payload.
        new DispatchRunnable(dispatcher, new EventConverter(), event, primary, 6).run();
        new DispatchRunnable(dispatcher, new EventConverter(), event, secondary, 7).run();
        assertArrayEquals(new Object[] {event, primary, event, secondary}, new Object[] {dispatcher.primaryEvent.source,
                dispatcher.primaryPayload, dispatcher.secondaryEvent.source, dispatcher.secondaryPayload});
    }
}
