/* Observers of a value, each with the executor it is told on. */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class ObserverRegistry {
    public final Map<StateObserver, Executor> observers = new HashMap<>();
    public Object currentValue;
}
