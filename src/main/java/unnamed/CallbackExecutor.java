/* Executor of a stream's callback. */
package unnamed;

import java.util.concurrent.Executor;

public interface CallbackExecutor extends Executor {
}
