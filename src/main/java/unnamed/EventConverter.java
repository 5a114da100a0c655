/* Converts a source event into the form the dispatcher delivers. */
package unnamed;

public class EventConverter {
    public static ConvertedEvent convert(SourceEvent event) {
        return new ConvertedEvent(event);
    }
}
