/* Stand-in for the WebRTC screen capturer: counts the calls of a(capturer) it gets. */
package org.webrtc;

public class ScreenCapturerAndroid {
    public int calls;

    public static void a(ScreenCapturerAndroid capturer) {
        capturer.calls++;
    }
}
