/* A transport backend registered with a TransportScheduler. */
package unnamed;

public interface Backend {
}
