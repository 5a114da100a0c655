/* Finds the 'meta' table in an OpenType font's table directory and returns its bytes. */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

public final class MetadataParser {
    public static ByteBuffer parse(MappedByteBuffer font) {
        ByteBuffer buffer = font.duplicate();
        int tables = buffer.getShort(4) & 0xFFFF;
        for (int i = 0; i < tables; i++) {
            int entry = 12 + 16 * i;
            if (buffer.getInt(entry) == 0x6D657461) {
                buffer.position(buffer.getInt(entry + 8));
                buffer.limit(buffer.position() + buffer.getInt(entry + 12));
                return buffer.slice();
            }
        }
        throw new IllegalArgumentException("Font has no 'meta' table.");
    }
}
