/* Rethrows any throwable unchecked, wrapping a checked one in a RuntimeException. */
package unnamed;

public final class ErrorUtil {
    public static void propagate(Throwable error) {
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        throw new RuntimeException(error);
    }
}
