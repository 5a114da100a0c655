/* Gives a track its sample format. */
package unnamed;

public interface FormatProvider {
}
