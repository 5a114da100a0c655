/* An action run later by TaskRunnable kind 0. Handed in. */
package unnamed;

public interface DeferredAction {
    void perform();
}
