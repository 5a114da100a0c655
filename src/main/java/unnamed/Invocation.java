/* One invocation handed to a pipeline's processor. */
package unnamed;

public class Invocation {
}
