/*
 * Checks a requested count against the limiter's current maximum and passes it through unchanged
 * when it is within the limit.
 */
package unnamed;

import java.util.function.IntUnaryOperator;

public final class MaxRequestOperator implements IntUnaryOperator {
    public final RequestLimiter limiter;

    public MaxRequestOperator(RequestLimiter limiter) {
        this.limiter = limiter;
    }

    @Override
    public final int applyAsInt(int requested) {
        int max = this.limiter.maximum;
        // A request equal to the maximum is allowed. With a maximum of 10, a request of 10 returns
        // 10, while 11 calls ArgumentChecks.fail and, if that returns, yields 0.
        if (requested > max) {
            ArgumentChecks.fail("Request %,d exceeds maximum %,d", new Object[]{requested, max});
            return 0;
        } else {
            return requested;
        }
    }
}
