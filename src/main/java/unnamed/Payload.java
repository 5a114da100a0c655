/* A payload delivered to an entry's target. */
package unnamed;

public class Payload {
}
