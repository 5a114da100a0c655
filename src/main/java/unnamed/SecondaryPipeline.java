/* Secondary pipeline: its processor handles invocations; active picks the branch of DispatchRunnable. */
package unnamed;

public class SecondaryPipeline {
    public boolean active;
    public final InvocationProcessor processor;

    public SecondaryPipeline(InvocationProcessor processor) {
        this.processor = processor;
    }
}
