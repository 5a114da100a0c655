/* Holds at most one pending frame under frameLock; dispatched frames are kept in order. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FrameDispatcher {
    public final Object frameLock = new Object();
    public Object pendingCallback;
    public FrameData pendingFrame;
    public final List<FrameData> dispatched = new ArrayList<>();

    public void dispatch(FrameData frame) {
        dispatched.add(frame);
    }
}
