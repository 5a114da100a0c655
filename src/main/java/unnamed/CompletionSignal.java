/* Completes once an intent has been handled, releasing whoever waits on it. */
package unnamed;

import java.util.concurrent.CompletableFuture;

public class CompletionSignal extends CompletableFuture<Object> {
}
