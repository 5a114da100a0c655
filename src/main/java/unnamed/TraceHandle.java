/* A running trace, stopped by TaskRunnable kind 28. Handed in. */
package unnamed;

public interface TraceHandle {
    void stop();
}
