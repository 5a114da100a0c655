/* A listener registered in a ListenerRegistry. */
package unnamed;

public class ListenerEntry {
}
