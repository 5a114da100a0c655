/* Counts resumed and started activities and which app-wide events were sent to its registry. */
package unnamed;

public class AppLifecycleTracker {
    public final LifecycleStateRegistry registry;
    public int resumedCount;
    public int startedCount;
    public boolean pauseSent;
    public boolean stopSent;

    public AppLifecycleTracker(LifecycleStateRegistry registry) {
        this.registry = registry;
    }
}
