/* Closes a stream after a failure, keeping the failure and adding a close failure to it. */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class StreamCloser {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (IOException e) {
            cause.addSuppressed(e);
        }
    }
}
