/* Maps a font file served by a content provider into memory, read-only. */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class FontBufferMapper {
    /**
     * Returns null when the provider gives no descriptor or when any I/O step fails.
     */
    public static MappedByteBuffer mapFont(Context context, Uri uri) {
        // try-with-resources closes the descriptor once the method returns; a mapped buffer stays
        // valid after its channel is closed.
        try (ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (file == null) {
                return null;
            }
            FileChannel channel = new FileInputStream(file.getFileDescriptor()).getChannel();
            // Maps the whole file, from offset 0 to its current size.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException e) {
            return null;
        }
    }
}
