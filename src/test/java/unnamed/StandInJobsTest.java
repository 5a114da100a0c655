/* Jobs handed to outside code (stubs/). */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import com.cloudwebrtc.webrtc.record.FrameCapturer;
import com.hiennv.flutter_callkit_incoming.FlutterCallkitIncomingPlugin;
import io.flutter.embedding.engine.loader.FlutterLoader;
import io.flutter.plugin.platform.c;
import java.io.ByteArrayInputStream;
import java.util.concurrent.CountDownLatch;
import org.apache.tika.parser.external.ExternalParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.webrtc.EglRenderer;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.VideoFrame;

/**
 * Robolectric supplies a working android.os.Bundle on the plain JVM, which the task test below
 * needs.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInJobsTest {
    @Test
    public void rendererDropsListenersAndCountsDown() {
        EglRenderer renderer = new EglRenderer();
        EglRenderer.RenderListener render = new EglRenderer.RenderListener() {};
        EglRenderer.FrameListener frame = new EglRenderer.FrameListener() {};
        renderer.renderListeners.add(render);
        renderer.frameListeners.add(frame);
        // Both dispatches share one latch of count 2, so a final count of 0 shows that each of
        // them counted down.
        CountDownLatch latch = new CountDownLatch(2);
        // The render listener with code 15 is expected to leave renderListeners, and the frame
        // listener with code 14 to leave frameListeners.
        new DispatchRunnable(renderer, latch, render, 15).run();
        assertTrue(renderer.renderListeners.isEmpty());
        new DispatchRunnable(renderer, latch, frame, 14).run();
        assertTrue(renderer.frameListeners.isEmpty());
        assertEquals(0, latch.getCount());
    }

    @Test
    public void taskJobsReachOutsideCode() {
        boolean[] closed = {false};
        // 20000 zero bytes take more than one 8192-byte read in ExternalParser.a (8192 + 8192 +
        // 3616), so bytesRead checks that the reads are summed.
        ByteArrayInputStream stream = new ByteArrayInputStream(new byte[20000]) {
            // Overriding close records that the stream was closed once reading ended.
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        // Each TaskRunnable pairs an argument with an integer code; the asserts read back what a
        // stub recorded, showing which outside call each code reaches.
        new TaskRunnable(stream, 5).run();
        assertEquals(20000, ExternalParser.bytesRead);
        assertTrue(closed[0]);
        Bundle data = new Bundle();
        new TaskRunnable(data, 6).run();
        assertEquals(data, FlutterCallkitIncomingPlugin.Companion.data);
        new TaskRunnable("call", 7).run();
        assertEquals("call", FlutterCallkitIncomingPlugin.Companion.value);
        FlutterLoader loader = new FlutterLoader();
        // The expected count of 1 on the loader's FlutterJNI shows the wrapped font prefetch ran
        // once.
        new TaskRunnable(new FontPrefetchTask(loader), 8).run();
        assertEquals(1, loader.flutterJni.fontPrefetches);
        FrameCapturer frameCapturer = new FrameCapturer();
        new TaskRunnable(frameCapturer, 11).run();
        assertEquals(1, frameCapturer.calls);
        c controller = new c();
        new TaskRunnable(controller, 19).run();
        // flag starts as null, so Boolean.FALSE shows that e(false) was called.
        assertEquals(Boolean.FALSE, controller.flag);
        ScreenCapturerAndroid screenCapturer = new ScreenCapturerAndroid();
        new TaskRunnable(screenCapturer, 24).run();
        assertEquals(1, screenCapturer.calls);
        int[] released = {0};
        // The lambda implements release, the only method of I420Buffer, and counts each call.
        VideoFrame.I420Buffer buffer = () -> released[0]++;
        new TaskRunnable(buffer, 14).run();
        assertEquals(1, released[0]);
    }
}
