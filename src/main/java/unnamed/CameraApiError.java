/* A camera failure answered to the host as code, message and details. */
package unnamed;

public class CameraApiError extends RuntimeException {
    public final String code;
    public final String message;
    public final Object details;

    public CameraApiError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
