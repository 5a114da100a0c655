/* Wraps a reply value in a one-element list. */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ResultLists {
    public static List<Object> wrap(Object value) {
        return Collections.singletonList(value);
    }
}
