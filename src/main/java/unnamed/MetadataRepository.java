/* The loaded emoji font: its typeface, its metadata, and the trace sessions kind 28 stops. */
package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public final class MetadataRepository {
    public final Typeface typeface;
    public final ByteBuffer metadata;
    public TraceRegistry traceSessions;

    public MetadataRepository(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
