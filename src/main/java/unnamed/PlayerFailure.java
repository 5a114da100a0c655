/* A failure inside the player. */
package unnamed;

public class PlayerFailure extends Exception {
}
