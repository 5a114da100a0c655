/* Something refreshed by TaskRunnable kind 21. Handed in. */
package unnamed;

public interface Refresher {
    void refresh();
}
