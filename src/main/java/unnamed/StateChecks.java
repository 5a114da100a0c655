/* State preconditions. */
package unnamed;

public final class StateChecks {
    public static void check(String message, boolean ok) {
        // Throws IllegalStateException carrying message when ok is false; otherwise returns.
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
