/* Routing on API 31+: focus and communication devices. */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import java.util.List;

public final class ModernRouteController extends AudioRouteController {
    public final AudioFocusHelper focusHelper;

    public ModernRouteController(Context context, RouteErrorReporter reporter, DeviceCallbackWatcher watcher, SharedFlag active, List devices, AudioFocusHelper focusHelper) {
        super(context, reporter, active, devices);
        this.focusHelper = focusHelper;
        // Sets itself as the watcher's controller so that device callbacks from the watcher reach
        // this instance.
        watcher.controller = this;
    }

    @Override
    public void start() {
        // The base start runs first, then audio focus is requested; the test sees a focus request
        // after the first route request.
        super.start();
        focusHelper.request();
    }

    @Override
    List<AudioDeviceInfo> available() {
        // Candidates come from AudioManager's communication device list, and apply reports whether
        // setCommunicationDevice accepted the device.
        return audioManager.getAvailableCommunicationDevices();
    }

    @Override
    boolean apply(AudioDeviceInfo device) {
        return audioManager.setCommunicationDevice(device);
    }
}
