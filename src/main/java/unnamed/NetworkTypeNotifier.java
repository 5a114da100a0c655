/* Tells a weakly held listener that the observed network type changed (TaskRunnable kind 18). */
package unnamed;

import java.lang.ref.WeakReference;

public class NetworkTypeNotifier {
    public final WeakReference<NetworkListener> listenerRef;
    public final NetworkObserver observer;

    public NetworkTypeNotifier(NetworkListener listener, NetworkObserver observer) {
        listenerRef = new WeakReference<>(listener);
        this.observer = observer;
    }
}
