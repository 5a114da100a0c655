/* Where a track reads its samples from. */
package unnamed;

public interface SampleSource {
}
