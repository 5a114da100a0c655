/* Reads call outcomes (a value, or a FailureValue). */
package unnamed;

public final class Outcomes {
    public static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof FailureValue ? ((FailureValue) outcome).exception : null;
    }
}
