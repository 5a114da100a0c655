/* A player as the analytics hub holds it. */
package unnamed;

public interface PlayerHandle {
}
