/* The player core, holding its analytics collector. */
package unnamed;

public class PlayerCore {
    public AnalyticsEventSender analyticsCollector;
}
