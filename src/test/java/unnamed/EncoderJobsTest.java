/* Encoder and recorder jobs: DispatchRunnable kinds 17-20, TaskRunnable kinds 16 and 23, and SampleTrack. */
package unnamed;

import static org.junit.Assert.*;

import android.media.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class EncoderJobsTest implements EncoderEvents, StateObserver {
    /**
     * These fields are filled by the EncoderEvents and StateObserver callbacks that this test
     * class implements.
     */
    EncodingFailure error;
    Object value;
    int stops;
    final List<Runnable> posted = new ArrayList<>();

    public void onEncodeError(EncodingFailure f) { error = f; }
    public void onEncodeStop() { stops++; }
    public void onNewValue(Object v) { value = v; }

    // Runs DispatchRunnable kind 18; answers its logged codec call and halted.
    String halt(CodecEncoder e, Object input, int state, int after) throws Exception {
        e.mediaCodec = MediaCodec.createByCodecName("aac");
        e.input = input;
        e.state = state;
        e.format = new MediaFormat();
        ShadowLog.clear();
        // The Runnable sets e.state to after when DispatchRunnable runs it, so each call chooses
        // the state the encoder reaches.
        new DispatchRunnable(e, new ArrayList<>(), (Runnable) () -> e.state = after, 18).run();
        // Only the first log message is used. Its first 12 characters are dropped, leaving the
        // codec call such as "stop()", and halted is appended, for example "flush()true".
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) return log.msg.substring(12) + e.halted;
        return "none";
    }

    @Test
    public void errorReachesCallback() {
        Exception cause = new Exception();
        // Kind 3 wraps the message and cause into an EncodingFailure and passes it to
        // onEncodeError.
        new DispatchRunnable(this, 3, "boom", cause).run();
        assertEquals("boom", error.getMessage());
        assertSame(cause, error.getCause());
    }

    @Test
    public void codecStopHandling() throws Exception {
        CodecEncoder e = new CodecEncoder();
        // Input 0 gives stop() with halted false, and a SurfaceFeed gives flush() with halted
        // true. stopOnHalt turns that into stop() with halted true, and a registered quirk brings
        // back stop() with halted false.
        assertEquals("stop()false", halt(e, 0, 1, 1));
        assertEquals("flush()true", halt(e, new SurfaceFeed(), 1, 1));
        e.stopOnHalt = true;
        assertEquals("stop()true", halt(e, new SurfaceFeed(), 1, 1));
        QuirkLookup.registry.put(androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class, 0);
        assertEquals("stop()false", halt(e = new CodecEncoder(), new SurfaceFeed(), 1, 1));
        QuirkLookup.registry.clear();
        // Moving to state 7 leaves mediaCodec null. From 5 the encoder ends started in state 1,
        // from 6 it ends not started, and in state 8 no codec call is logged.
        halt(e, 0, 1, 7);
        assertNull(e.mediaCodec);
        halt(e, 0, 5, 5);
        assertTrue(e.started && e.state == 1);
        halt(e, 0, 6, 6);
        assertFalse(e.started);
        assertEquals("none", halt(e, 0, 8, 8));
    }

    @Test
    public void observerGetsCurrentValue() {
        ObserverRegistry registry = new ObserverRegistry();
        registry.currentValue = "v";
        Executor executor = Runnable::run;
        // Kind 19 stores the executor under the observer and at once passes the current value "v"
        // to onNewValue.
        new DispatchRunnable(registry, this, executor, 19).run();
        assertSame(executor, registry.observers.get(this));
        assertEquals("v", value);
    }

    @Test
    public void encoderEventPosted() {
        EncoderEventsBridge bridge = new EncoderEventsBridge();
        bridge.encoder = new CodecEncoder();
        // Kind 20 posts to the executor. When the executor rejects, the rejection is logged once
        // under the encoder's tag.
        new DispatchRunnable(bridge, (Executor) posted::add, this, 20).run();
        bridge.encoder.tag = "enc";
        new DispatchRunnable(bridge, (Executor) r -> { throw new RejectedExecutionException(); }, this, 20).run();
        assertEquals(1, ShadowLog.getLogsForTag("enc").size());
        bridge.encoder.state = 8;
        new DispatchRunnable(bridge, (Executor) posted::add, this, 20).run();
        // Running the two accepted posts, one made before state 8 and one after, produces exactly
        // one onEncodeStop.
        posted.forEach(Runnable::run);
        assertEquals(1, stops);
    }

    @Test
    public void encoderThreadStartsCodec() {
        // Registers a fake "aac" encoder with ShadowMediaCodec so the thread can create the codec.
        ShadowMediaCodec.addEncoder("aac", new ShadowMediaCodec.CodecConfig(8, 8, (i, o) -> {}));
        EncoderThread thread = new EncoderThread();
        thread.start();
        thread.format = MediaFormat.createAudioFormat("audio/mp4a-latm", 48000, 2);
        thread.codecName = "aac";
        thread.config = new EncoderConfig();
        thread.trackProvider = i -> { throw new IllegalStateException(); };
        // When trackProvider throws, kind 16 records the exception in failure and leaves codec and
        // track null.
        new TaskRunnable(thread, 16).run();
        assertTrue(thread.failure instanceof IllegalStateException && thread.codec == null && thread.track == null);
        EncodedTrack track = (d, i) -> {};
        thread.trackProvider = i -> track;
        new TaskRunnable(thread, 16).run();
        // 0.192 is 48000 × 2 channels × 2 divided by 1,000,000 microseconds.
        assertEquals(0.192f, thread.bytesPerMicro, 1e-6f);
        assertTrue(thread.codec != null && thread.track == track);
    }

    @Test
    public void retrySetsVideoUpWhenReady() {
        VideoSetupRetry retry = new VideoSetupRetry();
        retry.mediaSpec = new MediaSpecInfo() {};
        retry.encoderFactory = spec -> spec == retry.mediaSpec ? new CodecEncoder() : null;
        retry.recorder = new VideoRecorder();
        retry.recorder.executor = posted::add;
        RetryTask task = new RetryTask();
        task.retryState = retry;
        // While the recorder is not ready, kind 23 posts nothing. Completing readiness posts a
        // task that builds videoEncoder through encoderFactory.
        new TaskRunnable(task, 23).run();
        assertTrue(posted.isEmpty());
        retry.recorder.readiness.set(null);
        posted.remove(0).run();
        assertNotNull(retry.recorder.videoEncoder);
        retry.cancelled = true;
        retry.recorder = null;
        // Once cancelled with a null recorder, kind 23 must return without throwing.
        new TaskRunnable(task, 23).run();
    }

    @Test
    public void sampleTrackReset() {
        SampleTrack track = new SampleTrack() {
            public long getSampleSize(PacketBuffer p) { return 0; }
            public boolean readSampleData(PacketBuffer p, long pos, DataHolder h) { return false; }
        };
        DataHolder buffer = track.buffer;
        track.positionUs = track.timeOffset = 5;
        // reset(false) keeps the buffer and position, sets state 1, timeOffset 0 and
        // lastSampleTimeUs -1. reset(true) replaces the buffer and sets position and state to 0.
        track.reset(false);
        assertTrue(track.buffer == buffer && track.positionUs == 5 && track.state == 1 && track.timeOffset == 0 && track.lastSampleTimeUs == -1);
        track.reset(true);
        assertTrue(track.buffer != buffer && track.positionUs == 0 && track.state == 0);
    }
}
