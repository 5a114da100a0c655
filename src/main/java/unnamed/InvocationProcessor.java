/* Processes one invocation of a pipeline. Handed in. */
package unnamed;

public interface InvocationProcessor {
    void process(Invocation invocation);
}
