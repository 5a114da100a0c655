/* An event to be scheduled for a transport target. */
package unnamed;

public class RawEvent {
}
