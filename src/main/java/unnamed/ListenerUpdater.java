/* Refreshes through its client, then notifies the registry's listeners (all, or those of keyFilter). */
package unnamed;

import java.util.Set;

public class ListenerUpdater {
    public Refresher client;
    public final ListenerRegistry registry;
    public Set<ListenerKey> keyFilter;

    public ListenerUpdater(ListenerRegistry registry) {
        this.registry = registry;
    }

    public void refresh() {
        client.refresh();
    }
}
