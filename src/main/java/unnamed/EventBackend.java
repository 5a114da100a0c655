/* A backend that decorates each event before it is queued. Handed in. */
package unnamed;

public abstract class EventBackend implements Backend {
    public abstract RawEvent decorate(RawEvent event);
}
