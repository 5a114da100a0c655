/* The device quirks found on this device, by class; none here. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class QuirkLookup {
    public static final Map<Class<?>, Object> registry = new HashMap<>();
}
