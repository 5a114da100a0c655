/* Builds lists from arrays. */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Arrays.asList gives a fixed-size list backed by items, so set writes through while add and
 * remove throw.
 */
public final class ListFactory {
    public static List<Object> listOf(Object[] items) {
        return Arrays.asList(items);
    }
}
