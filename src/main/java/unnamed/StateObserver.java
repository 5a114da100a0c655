/* Observes a value; handed in by the library's caller. */
package unnamed;

public interface StateObserver {
    void onNewValue(Object value);
}
