/* Audio jobs: DispatchRunnable kinds 1, 2, 5 and 26, TaskRunnable kind 2. */
package unnamed;

import static android.media.AudioDeviceInfo.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.*;
import android.os.*;
import android.util.Log;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AudioJobsTest {
    @Test
    public void configuredSourceKeepsCallback() {
        Executor executor = Runnable::run;
        DataHolder holder = new DataHolder(28, false);
        AudioRecordSource source = new AudioRecordSource();
        // A fresh source takes both the executor and the holder as its callback.
        new DispatchRunnable(source, executor, holder, 1).run();
        assertSame(executor, source.callbackExecutor);
        assertSame(holder, source.callback);
        source = new AudioRecordSource();
        source.state = SourceState.STARTED;
        // A STARTED source keeps both fields null and logs a warning under the Diagnostics tag.
        new DispatchRunnable(source, executor, holder, 1).run();
        assertNull(source.callbackExecutor);
        assertNull(source.callback);
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("Diagnostics").get(0).type);
    }

    @Test
    public void lastReleaseEndsSharedExecutor() throws Exception {
        AudioTrack track = new AudioTrack.Builder().build();
        List<Thread> told = new ArrayList<>();
        ExecutorService executor;
        // Doing the release and the read under the same lock captures the executor this release
        // uses; the test then expects it to terminate and the field to become null.
        synchronized (AudioTrackReleaser.lock) {
            AudioTrackReleaser.release(track, new Handler(Looper.getMainLooper()), () -> told.add(Thread.currentThread()));
            executor = AudioTrackReleaser.executor;
        }
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertNull(AudioTrackReleaser.executor);
        assertEquals(0, AudioTrackReleaser.pendingCount);
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
        // The listener runs only once the main looper is idled, on the test's thread, and exactly
        // once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Thread.currentThread()), told);
    }

    @Test
    public void setCallbackRegistersOnce() {
        AudioRecord record = new AudioRecord.Builder().build();
        StreamOwner owner = new StreamOwner();
        RecordingStream stream = owner.stream = new RecordingStream(record);
        StreamCallback callback = silenced -> {};
        CallbackExecutor executor = Runnable::run;
        new DispatchRunnable(owner, callback, executor, 5).run();
        RecordingCallback registered = stream.recordingCallback;
        // A second call with the same owner must reuse the RecordingCallback from the first one.
        new DispatchRunnable(owner, callback, executor, 5).run();
        assertSame(registered, stream.recordingCallback);
        assertSame(executor, stream.callbackExecutor);
        record.unregisterAudioRecordingCallback(registered); // throws if not registered
        // A null callback shows that the state checks come before the callback is stored:
        // stream.callback stays the first one.
        DispatchRunnable other = new DispatchRunnable(owner, null, executor, 5);
        stream.started.set(true);
        assertEquals("AudioStream can not be started when setCallback.", assertThrows(IllegalStateException.class, other::run).getMessage());
        stream.started.set(false);
        stream.released = true;
        assertThrows(IllegalStateException.class, other::run);
        assertSame(callback, stream.callback);
    }

    @Test
    public void firstRouteRequestStartsAndRoutes() {
        AudioManager audioManager = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        // Only earpiece and speaker are available, so Bluetooth SCO, first in preference, is
        // skipped and the speaker is chosen.
        shadowOf(audioManager).setAvailableCommunicationDevices(List.of(AudioDeviceInfoBuilder.newBuilder().setType(TYPE_BUILTIN_EARPIECE).build(), AudioDeviceInfoBuilder.newBuilder().setType(TYPE_BUILTIN_SPEAKER).build()));
        AudioRouteManager manager = new AudioRouteManager();
        manager.context = RuntimeEnvironment.getApplication();
        List<Integer> routes = new ArrayList<>();
        RouteListener listener = routes::add;
        RouteRequest request = new RouteRequest();
        request.devices = List.of(TYPE_BLUETOOTH_SCO, TYPE_BUILTIN_SPEAKER);
        // The first request builds a ModernRouteController, starts it, which requests audio focus,
        // and routes to the speaker.
        new DispatchRunnable(manager, listener, request, 26).run();
        AudioRouteController controller = manager.controller;
        assertTrue(controller instanceof ModernRouteController && manager.started);
        assertNotNull(shadowOf(audioManager).getLastAudioFocusRequest());
        assertEquals(TYPE_BUILTIN_SPEAKER, audioManager.getCommunicationDevice().getType());
        request.devices = List.of(TYPE_BUILTIN_EARPIECE);
        // A second request reuses the controller; once the main looper is idled the listener has
        // heard only the first route.
        new DispatchRunnable(manager, listener, request, 26).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(controller, manager.controller);
        assertEquals(List.of(TYPE_BUILTIN_SPEAKER), routes);
    }

    @Test
    public void sessionIdStoredAndPublished() throws Exception {
        HandlerThread thread = new HandlerThread("events");
        thread.start();
        MediaSessionHost host = new MediaSessionHost();
        host.context = RuntimeEnvironment.getApplication();
        AudioSessionNotifier notifier = host.audioSessionListener = new AudioSessionNotifier();
        notifier.eventHandler = new ThreadHandler(new Handler(thread.getLooper()));
        // Kind 2 stores session id 1 at once and posts the publishing step to the notifier's
        // handler thread.
        new TaskRunnable(host, 2).run();
        assertEquals(1, notifier.audioSessionId);
        shadowOf(thread.getLooper()).idle();
        assertEquals((Integer) 1, notifier.publishedSessionId);
        thread.quit();
        thread.join();
        // After the thread quits, the id still advances to 2, but the post is not run, so the
        // published id stays 1.
        new TaskRunnable(host, 2).run();
        assertEquals(2, notifier.audioSessionId);
        assertEquals((Integer) 1, notifier.publishedSessionId);
    }
}
