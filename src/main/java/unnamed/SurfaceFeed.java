/* The encoder input that is a Surface. */
package unnamed;

public class SurfaceFeed {
}
