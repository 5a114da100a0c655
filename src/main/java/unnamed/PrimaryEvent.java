/* The payload of a primary delivery. */
package unnamed;

public class PrimaryEvent {
}
