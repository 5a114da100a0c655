/* An encoder failure: a message with the cause that led to it. */
package unnamed;

public class EncodingFailure extends Exception {
    public EncodingFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
