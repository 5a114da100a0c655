/* Listener entries by key under one lock; notified entries are kept in order. */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListenerRegistry {
    public final Object lock = new Object();
    public final Map<ListenerKey, ListenerEntry> listeners = new HashMap<>();
    public final List<ListenerEntry> notified = new ArrayList<>();

    public void notifyEntry(ListenerEntry entry) {
        notified.add(entry);
    }
}
