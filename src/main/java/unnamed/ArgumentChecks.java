/* Argument check failures. */
package unnamed;

public final class ArgumentChecks {
    /**
     * Never returns normally; String.format builds the message, so a bad format string throws its
     * own format exception instead.
     */
    public static void fail(String format, Object[] args) {
        throw new IllegalArgumentException(String.format(format, args));
    }
}
