/* A method call from the host, named by its method. */
package unnamed;

public class CallRequest {
    public final String method;

    public CallRequest(String method) {
        this.method = method;
    }
}
