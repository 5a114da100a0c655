/* The timeline a player is playing. */
package unnamed;

public class PlayerTimeline {
}
