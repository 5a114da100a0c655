/* The payload of a secondary delivery. */
package unnamed;

public class SecondaryEvent {
}
