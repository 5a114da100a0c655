/* The host's answer channel for one method call; handed in by the library's caller. */
package unnamed;

public interface CallResult {
    void success(Object value);
    void error(String code, String message, Object details);
    void notImplemented();
}
