/* Holds the auto-init state that TaskRunnable kind 1 checks. */
package unnamed;

public class AutoInitHandler {
    public final AutoInitState autoInit;

    public AutoInitHandler(AutoInitState autoInit) {
        this.autoInit = autoInit;
    }
}
