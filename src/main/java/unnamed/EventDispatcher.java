/* Delivers converted events; the last primary and secondary delivery stay in its fields. */
package unnamed;

public class EventDispatcher {
    public ConvertedEvent primaryEvent;
    public PrimaryEvent primaryPayload;
    public ConvertedEvent secondaryEvent;
    public SecondaryEvent secondaryPayload;

    public void deliverPrimary(ConvertedEvent event, PrimaryEvent payload) {
        primaryEvent = event;
        primaryPayload = payload;
    }

    public void deliverSecondary(ConvertedEvent event, SecondaryEvent payload) {
        secondaryEvent = event;
        secondaryPayload = payload;
    }
}
