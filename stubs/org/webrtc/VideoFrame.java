/* Stand-in for the WebRTC video frame: only its I420 buffer type, which can be released. */
package org.webrtc;

public class VideoFrame {
    public interface I420Buffer {
        void release();
    }
}
