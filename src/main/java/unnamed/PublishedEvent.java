/* An event published to the auto-init handler (not used by the task). */
package unnamed;

public class PublishedEvent {
}
