/* Keeps one route controller and whether it started (DispatchRunnable kind 26). */
package unnamed;

import android.content.Context;

public class AudioRouteManager {
    public Context context;
    public AudioRouteController controller;
    public boolean started;

    public static void attachListener(AudioRouteController controller, RouteListener listener) {
        controller.listener = listener;
    }
}
