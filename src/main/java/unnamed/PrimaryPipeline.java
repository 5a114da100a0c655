/* Primary pipeline: its processor handles invocations; active picks the branch of DispatchRunnable. */
package unnamed;

public class PrimaryPipeline {
    public boolean active;
    public final InvocationProcessor processor;

    public PrimaryPipeline(InvocationProcessor processor) {
        this.processor = processor;
    }
}
