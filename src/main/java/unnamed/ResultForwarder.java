/* Holds the listener that DispatchRunnable kind 0 passes an error or the items to. */
package unnamed;

public class ResultForwarder {
    public final ResultListener listener;

    public ResultForwarder(ResultListener listener) {
        this.listener = listener;
    }
}
