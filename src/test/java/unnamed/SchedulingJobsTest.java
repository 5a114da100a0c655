/* Tests scheduling and small-task jobs. */
package unnamed;

import static org.junit.Assert.*;

import android.content.Intent;
import com.google.firebase.messaging.FirebaseMessaging;
import java.util.*;
import java.util.concurrent.*;
import java.util.logging.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SchedulingJobsTest {
    /**
     * Collects every visible effect in order, so each test checks the sequence with one equality.
     */
    final List<Object> log = new ArrayList<>();
    final RuntimeException boom = new RuntimeException();

    void dispatch(Object first, Object second, Object third, int kind) {
        new DispatchRunnable(first, second, third, kind).run();
    }

    void task(Object target, int kind) {
        new TaskRunnable(target, kind).run();
    }

    @Test
    public void resultsAndNamedEntries() {
        var f = new ResultForwarder(new ResultListener() {
            public void onError(Throwable e) { log.add(e); }
            public void onResult(List items) { log.add(items); }
        });
        List items = List.of(1);
        // Kind 0 with a Throwable first calls onError, and with null first it calls onResult with
        // the items.
        dispatch(boom, f, items, 0);
        dispatch(null, f, items, 0);
        var p = new Payload();
        var entries = new ArrayList<>(List.of(new NamedEntry("x", null),
                new NamedEntry("a", log::add), new NamedEntry("a", log::add)));
        // Over "a", "b" and "x" the log gains p only once. The two "a" entries lead to a single
        // call, "b" matches nothing, and "x" with a null consumer adds nothing and does not throw.
        for (String name : new String[]{"a", "b", "x"}) dispatch(entries, p, name, 8);
        assertEquals(List.of(boom, items, p), log);
    }

    @Test
    public void transportCallbackQueueAndMaxRequest() {
        var h = new StreamHandler() {
            public void publish(LogRecord r) { log.add(r.getMessage()); }
        };
        TransportScheduler.logger.addHandler(h);
        var s = new TransportScheduler(new WorkExecutor(Runnable::run));
        RawEvent raw = new RawEvent(), ready = new RawEvent();
        s.backends.put("b", new EventBackend() {
            // The backend turns raw into ready and returns null for any other event.
            public RawEvent decorate(RawEvent e) { return e == raw ? ready : null; }
        });
        var to = new TransportTarget("b");
        ScheduleCallback told = log::add;
        // A registered backend stores the decorated event under its target and calls back with
        // null. For unknown backend "c", the message is logged before the callback receives an
        // IllegalArgumentException with the same text.
        new DispatchRunnable(s, to, told, raw).run();
        new DispatchRunnable(s, new TransportTarget("c"), told, raw).run();
        TransportScheduler.logger.removeHandler(h);
        assertEquals(Map.of(to, List.of(ready)), s.events);
        var message = "Transport backend 'c' is not registered";
        assertEquals(Arrays.asList(null, message), log.subList(0, 2));
        assertEquals(message, ((IllegalArgumentException) log.get(2)).getMessage());
        log.clear();
        var q = new CallbackQueue();
        CompletionTarget done = (id, v) -> log.add(id);
        QueuedCallback a = () -> log.add("a"), b = () -> log.add("b");
        // Each round logs 1, a, 2, b in that order, and the second round repeats the first.
        for (int i = 0; i < 2; i++) {
            q.enqueue(1, a, done);
            q.enqueue(2, b, done);
            if (i == 1) q.removeMatching(a);
            q.flush();
        }
        assertEquals(List.of(1, "a", 2, "b", 1, "a", 2, "b"), log);
        // A limit of 10 passes 10 through unchanged and rejects 11 with the message below.
        var op = new MaxRequestOperator(new RequestLimiter(10));
        assertEquals(10, op.applyAsInt(10));
        assertEquals("Request 11 exceeds maximum 10",
                assertThrows(IllegalArgumentException.class, () -> op.applyAsInt(11)).getMessage());
    }

    @Test
    public void pipelinesAndIntentWorker() throws Exception {
        var inv = new Invocation();
        for (int i = 0; i < 4; i++) {
            var c = new FutureCompleter();
            // Runs 0 and 2 use PrimaryPipeline, and 1 and 3 use SecondaryPipeline. The first two
            // processors log inv and complete the future with null, while the last two throw boom,
            // which becomes the future's ExecutionException cause.
            InvocationProcessor proc = i < 2 ? log::add : x -> { throw boom; };
            (i % 2 == 0 ? new DispatchRunnable(new PrimaryPipeline(proc), inv, c)
                    : new DispatchRunnable(new SecondaryPipeline(proc), inv, c)).run();
            if (i < 2) assertNull(c.get(0, TimeUnit.SECONDS));
            else assertSame(boom, assertThrows(ExecutionException.class, c::get).getCause());
        }
        Runnable a = () -> log.add("a"), b = () -> log.add("b");
        var active = new PrimaryPipeline(null);
        active.active = true;
        // Kind 11 on an active primary and kind 13 on a secondary together add just "a" then "b".
        dispatch(active, a, b, 11);
        dispatch(new SecondaryPipeline(null), a, b, 13);
        Intent plain = new Intent(), failing = new Intent();
        var w = new IntentWorker() {
            public void handleIntent(Intent i) {
                log.add(i);
                if (i == failing) throw boom;
            }
        };
        CompletionSignal ok = new CompletionSignal(), failed = new CompletionSignal();
        // Kind 21 passes the intent to handleIntent and marks the signal done even when
        // handleIntent throws. The exception still reaches the caller unchanged.
        dispatch(w, plain, ok, 21);
        assertSame(boom, assertThrows(RuntimeException.class, () -> dispatch(w, failing, failed, 21)));
        assertEquals(List.of(inv, inv, "a", "b", plain, failing), log);
        assertTrue(ok.isDone() && failed.isDone());
    }

    @Test
    public void tasksAndListeners() {
        // Kinds 0, 12, 21 and 27 each run their target once, in call order.
        task((DeferredAction) () -> log.add(0), 0);
        task((ScheduledWork) () -> log.add(12), 12);
        task((Refresher) () -> log.add(21), 21);
        task((PendingJob) () -> log.add(27), 27);
        var latch = new CountDownLatch(3);
        // The latch ends at 1, so exactly two of the kinds 9, -1 and 29 count it down.
        for (int kind : new int[]{9, -1, 29}) task(latch, kind);
        assertEquals(1, latch.getCount());
        var m = new FirebaseMessaging();
        var state = new AutoInitState(m);
        var e = Map.entry(new AutoInitHandler(state), "");
        // A Map.entry target with a null kind runs the messaging call while auto-init is enabled
        // and skips it after, so runs ends at 1.
        new TaskRunnable(e, null).run();
        state.enabled = false;
        new TaskRunnable(e, null).run();
        assertEquals(1, m.runs);
        var fd = new FrameDispatcher();
        var f = new FrameData();
        fd.pendingFrame = f;
        fd.pendingCallback = "cb";
        // The first kind 13 run dispatches the pending frame and clears the callback, so the
        // second run dispatches nothing.
        task(fd, 13);
        task(fd, 13);
        assertEquals(List.of(f), fd.dispatched);
        assertNull(fd.pendingCallback);
        var r = new ListenerRegistry();
        var k = new ListenerKey();
        ListenerEntry e1 = new ListenerEntry(), e2 = new ListenerEntry();
        r.listeners.put(new ListenerKey(), e1);
        r.listeners.put(k, e2);
        var u = new ListenerUpdater(r);
        // Once a client is set, each kind 15 run invokes it, adding the two 1s. Without a filter
        // every entry is notified, and with the filter only e2, registered under k, is notified.
        task(u, 15);
        u.client = () -> log.add(1);
        task(u, 15);
        assertEquals(Set.of(e1, e2), new HashSet<>(r.notified));
        r.notified.clear();
        u.keyFilter = Set.of(k, new ListenerKey());
        task(u, 15);
        assertEquals(List.of(e2), r.notified);
        assertEquals(List.of(0, 12, 21, 27, 1, 1), log);
    }

    @Test
    public void countersPrefsAndLifecycle() {
        var b = new BatchTracker();
        b.pendingBatches = 2;
        // Kind 20 lowers pendingBatches by one, from 2 to 1.
        task(b, 20);
        assertEquals(1, b.pendingBatches);
        var c = new SessionController();
        var sc = new SessionCallback(c);
        // At the default state, kind 26 ends the session without finishing it, and at state 2 it
        // finishes it.
        task(sc, 26);
        assertTrue(c.ended && !c.finished);
        c.state = 2;
        task(sc, 26);
        assertTrue(c.finished);
        var p = RuntimeEnvironment.getApplication().getSharedPreferences("q", 0);
        var q = new PrefsQueue(p, "k", ",");
        // Kind 25 writes each queued item followed by the separator, so an empty queue stores ""
        // and a, b stores "a,b,".
        task(q, 25);
        assertEquals("", p.getString("k", null));
        q.queue.add("a");
        q.queue.add("b");
        task(q, 25);
        assertEquals("a,b,", p.getString("k", null));
        var repo = new MetadataRepository(null, null);
        // With no trace registry, kind 28 adds nothing. With one, it runs the sessions, logging
        // "a" then "b".
        task(repo, 28);
        repo.traceSessions = new TraceRegistry();
        repo.traceSessions.put("a", () -> log.add("a"));
        repo.traceSessions.put("b", () -> log.add("b"));
        task(repo, 28);
        var reg = new LifecycleStateRegistry();
        reg.observers.add(log::add);
        var a = new AppLifecycleTracker(reg);
        a.resumedCount = 1;
        // Across these three resumed and started counts, the observers receive ON_PAUSE and then
        // ON_STOP, and stopSent ends true.
        task(a, 22);
        a.resumedCount = 0;
        a.startedCount = 1;
        task(a, 22);
        a.resumedCount = 1;
        a.startedCount = 0;
        task(a, 22);
        assertTrue(a.stopSent);
        assertEquals(List.of("a", "b", LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP), log);
    }
}
