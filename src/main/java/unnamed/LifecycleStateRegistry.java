/* Keeps the last lifecycle event as its state and passes each event to its observers. */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class LifecycleStateRegistry {
    public LifecycleEvent state;
    public final List<Consumer<LifecycleEvent>> observers = new ArrayList<>();

    public void handleEvent(LifecycleEvent event) {
        state = event;
        for (Consumer<LifecycleEvent> observer : observers) {
            observer.accept(event);
        }
    }
}
