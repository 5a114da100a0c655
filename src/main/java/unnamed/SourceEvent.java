/* An event as its source raised it. */
package unnamed;

public class SourceEvent {
}
