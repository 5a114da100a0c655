/* Holds the current maximum request size. */
package unnamed;

public class RequestLimiter {
    public int maximum;

    public RequestLimiter(int maximum) {
        this.maximum = maximum;
    }
}
