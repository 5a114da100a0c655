/* A failure reading a track's sample data. */
package unnamed;

public class SampleReadException extends Exception {
}
