/* A frame waiting in a FrameDispatcher. */
package unnamed;

public class FrameData {
}
