/* A scheduled retry, holding what it retries. */
package unnamed;

public class RetryTask {
    public VideoSetupRetry retryState;
}
