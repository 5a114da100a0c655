/* The media settings a recording is set up from; handed in by the library's caller. */
package unnamed;

public interface MediaSpecInfo {
}
