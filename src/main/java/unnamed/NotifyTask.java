/* Tells an observer a value; kind 21 gives it the current value. */
package unnamed;

public class NotifyTask implements Runnable {
    public final int kind;
    public final StateObserver observer;
    public final Object value;

    public NotifyTask(int kind, StateObserver observer, Object value) {
        this.kind = kind;
        this.observer = observer;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 21:
                observer.onNewValue(value);
                break;
        }
    }
}
