/* Reapplies the route when devices change while active. */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Handler;

public final class DeviceCallbackWatcher extends AudioDeviceCallback {
    public final SharedFlag active;
    /**
     * Must be set before any device change arrives while routing is active.
     */
    public AudioRouteController controller;

    /**
     * Registering happens in the constructor and also triggers an immediate onAudioDevicesAdded
     * with the current devices, delivered on the handler's thread. controller should therefore be
     * assigned promptly.
     */
    public DeviceCallbackWatcher(AudioManager audioManager, Handler handler, SharedFlag active) {
        this.active = active;
        audioManager.registerAudioDeviceCallback(this, handler);
    }

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] added) {
        reapply();
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] removed) {
        reapply();
    }

    /**
     * Reruns the controller's stored preference list; the added and removed arrays are not used.
     */
    void reapply() {
        if (active.value) {
            controller.update(controller.devices);
        }
    }
}
