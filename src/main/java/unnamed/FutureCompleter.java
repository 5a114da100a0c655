/* A future completed from outside with a value or an exception. */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public class FutureCompleter extends AbstractFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
