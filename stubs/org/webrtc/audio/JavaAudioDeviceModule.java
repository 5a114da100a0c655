/* Stand-in for the WebRTC Java audio device module: only records that recording was asked to stop. */
package org.webrtc.audio;

public class JavaAudioDeviceModule {
    public boolean recordingStopped;

    public void requestStopRecording() {
        recordingStopped = true;
    }
}
