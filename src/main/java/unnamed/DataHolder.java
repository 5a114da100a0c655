/* A data buffer of fixed capacity. */
package unnamed;

import java.nio.ByteBuffer;

public final class DataHolder {
    public final ByteBuffer data;

    public DataHolder(int capacity, boolean direct) {
        data = direct ? ByteBuffer.allocateDirect(capacity) : ByteBuffer.allocate(capacity);
    }
}
