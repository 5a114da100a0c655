/* Small text and enum helpers. */
package unnamed;

public final class Helpers {
    /**
     * Concatenation turns null or any object into text, so ("a", 1, "b", null) gives "a1bnull".
     */
    public static String concat(String first, Object second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String concatWith(String first, Object second, String third, String fourth) {
        return concat(first, second, third, fourth);
    }

    public static int ordinal(Object value) {
        // Throws ClassCastException for a non-enum value and NullPointerException for null.
        return ((Enum<?>) value).ordinal();
    }
}
