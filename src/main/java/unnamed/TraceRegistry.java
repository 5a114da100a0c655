/* Running traces by name. */
package unnamed;

import java.util.HashMap;

public class TraceRegistry extends HashMap<String, TraceHandle> {
}
