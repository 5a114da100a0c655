/* Stand-in for the WebRTC plugin's frame capturer: counts the calls of a(capturer) it gets. */
package com.cloudwebrtc.webrtc.record;

public class FrameCapturer {
    public int calls;

    public static void a(FrameCapturer capturer) {
        capturer.calls++;
    }
}
