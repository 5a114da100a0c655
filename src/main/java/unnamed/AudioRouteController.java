/* Routes audio, while active, to the first available preferred device. */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import java.util.List;

public abstract class AudioRouteController {
    public final AudioManager audioManager;
    public final RouteErrorReporter reporter;
    public final SharedFlag active;
    /**
     * Preferred device types in priority order, held as Integers; update walks them first to last.
     */
    public List devices;
    public RouteListener listener;
    public RouteEventHandler eventHandler;
    /**
     * Type of the device last routed to; it starts at 0, so the first successful match with a
     * nonzero type counts as a change.
     */
    public int route;

    AudioRouteController(Context context, RouteErrorReporter reporter, SharedFlag active, List devices) {
        audioManager = context.getSystemService(AudioManager.class);
        this.reporter = reporter;
        this.active = active;
        this.devices = devices;
    }

    /**
     * Devices the subclass can route to right now.
     */
    abstract List<AudioDeviceInfo> available();

    /**
     * Tries to route to the device; true ends the search in update.
     */
    abstract boolean apply(AudioDeviceInfo device);

    public void setEventHandler(RouteEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /**
     * Only sets the flag; no routing happens until the next update.
     */
    public void start() {
        active.value = true;
    }

    /**
     * The list is stored even while inactive, so the device watcher can rerun it once routing is
     * active.
     */
    public void update(List devices) {
        this.devices = devices;
        if (!active.value) {
            return;
        }
        // Preference order is the outer loop, so the first preferred type with a matching device
        // wins. For example, preferences [7, 2] with only a type-2 device available route to 2.
        // Each entry is unboxed as Integer, so a non-Integer entry throws ClassCastException and a
        // null entry throws NullPointerException.
        for (Object type : devices) {
            for (AudioDeviceInfo device : available()) {
                // A match whose apply returns false falls through to the next device, then to the
                // next preferred type.
                if (device.getType() == (Integer) type && apply(device)) {
                    // The event handler and listener hear only of a real change; reapplying the
                    // current type returns quietly. Both must be set before the first change.
                    if (route != device.getType()) {
                        route = device.getType();
                        eventHandler.handle("Routed to " + route);
                        listener.onRouteChanged(route);
                    }
                    return;
                }
            }
        }
        // Reached when nothing matched and applied, including for an empty preference list.
        reporter.report("No preferred device");
    }
}
