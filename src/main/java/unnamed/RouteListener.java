/* Told of route changes (handed in). */
package unnamed;

public interface RouteListener {
    void onRouteChanged(int deviceType);
}
