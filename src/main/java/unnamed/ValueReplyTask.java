/* Answers a method call with a value when run; kind 6: success(value), kind 16: error from a Throwable. */
package unnamed;

public final class ValueReplyTask implements Runnable {
    public final int kind;
    public final CallResult result;
    public final Object value;

    public ValueReplyTask(int kind, CallResult result, Object value) {
        this.kind = kind;
        this.result = result;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                result.success(value);
                return;
            case 16:
                result.error("error", ((Throwable) value).getMessage(), null);
                return;
        }
    }
}
