/* The samples a track has pending. */
package unnamed;

public class PendingSampleList {
}
