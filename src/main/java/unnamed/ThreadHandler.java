/* Posts work to a Handler's thread. */
package unnamed;

import android.os.Handler;

public class ThreadHandler {
    public final Handler handler;

    public ThreadHandler(Handler handler) {
        this.handler = handler;
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
