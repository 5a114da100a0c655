/* App lifecycle events sent by AppLifecycleTracker. */
package unnamed;

public enum LifecycleEvent {
    ON_PAUSE, ON_STOP
}
