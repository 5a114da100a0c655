/* Listens for queue changes on behalf of an analytics hub (DispatchRunnable kind 28). */
package unnamed;

public class QueueListener {
    public AnalyticsHub hub;
}
