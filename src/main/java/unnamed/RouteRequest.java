/* Device types in order of preference. */
package unnamed;

import java.util.List;

public class RouteRequest {
    public List devices;
}
