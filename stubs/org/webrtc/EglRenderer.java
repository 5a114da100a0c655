/* Stand-in for the WebRTC video renderer: holds its render and frame listeners in lists. */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class EglRenderer {
    public final List<RenderListener> renderListeners = new ArrayList<>();
    public final List<FrameListener> frameListeners = new ArrayList<>();

    public interface RenderListener {}

    /**
     * This is empty here, unlike WebRTC, whose FrameListener declares onFrame(Bitmap).
     */
    public interface FrameListener {}

    public static void b(EglRenderer renderer, CountDownLatch latch, RenderListener listener) {
        renderer.renderListeners.remove(listener);
        latch.countDown();
    }

    public static void f(EglRenderer renderer, CountDownLatch latch, FrameListener listener) {
        renderer.frameListeners.remove(listener);
        latch.countDown();
    }
}
