/* Sends one encoder event to its callback; kind 1 is the stop event. */
package unnamed;

public class CallbackTask implements Runnable {
    public final EncoderEvents callback;
    public final int kind;

    public CallbackTask(EncoderEvents callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                callback.onEncodeStop();
                break;
        }
    }
}
