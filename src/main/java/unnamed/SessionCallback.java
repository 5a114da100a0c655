/* Callback that ends its controller's session (TaskRunnable kind 26). */
package unnamed;

public class SessionCallback {
    public final SessionController controller;

    public SessionCallback(SessionController controller) {
        this.controller = controller;
    }
}
