/* What an analytics event does for its listener, picked by kind. */
package unnamed;

public class AnalyticsEventAction {
    public final int kind;

    public AnalyticsEventAction(int kind) {
        this.kind = kind;
    }
}
