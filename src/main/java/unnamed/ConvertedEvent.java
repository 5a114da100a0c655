/* A source event converted for delivery. */
package unnamed;

public class ConvertedEvent {
    public final SourceEvent source;

    public ConvertedEvent(SourceEvent source) {
        this.source = source;
    }
}
