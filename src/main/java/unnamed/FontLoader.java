/* Keeps the load callback and runs the font load (TaskRunnable kind 10) on its executor. */
package unnamed;

import java.util.concurrent.Executor;

public abstract class FontLoader {
    public final Object lock = new Object();
    public Executor executor;
    public LoadCallback callback;

    public void load(LoadCallback callback) {
        synchronized (lock) {
            this.callback = callback;
        }
        executor.execute(new TaskRunnable(this, 10));
    }
}
