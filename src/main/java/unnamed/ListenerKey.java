/* Key of a listener in a ListenerRegistry. */
package unnamed;

public class ListenerKey {
}
