/* Imports images from the clipboard into an activity's cache and copies images to the clipboard. */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class ClipboardImageHandler {
    public final Activity activity;

    public ClipboardImageHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * Copies in 8 KiB chunks and returns the byte count; only the output file is closed here, not
     * the input stream.
     */
    public static long copyLimited(InputStream in, File dest, long max) throws IOException {
        long total = 0;
        byte[] buffer = new byte[8192];
        try (OutputStream out = new FileOutputStream(dest)) {
            for (int n; (n = in.read(buffer)) != -1; out.write(buffer, 0, n)) {
                total += n;
                // The limit is checked after each chunk is counted. With max 10000, the second
                // 8192-byte read brings the total to 16384 and throws. The first chunk has already
                // been written, so a partial dest file is left behind.
                if (total > max) {
                    throw new IOException("More than " + max + " bytes");
                }
            }
        }
        return total;
    }

    /**
     * Decodes the whole source file into a Bitmap, then re-encodes it as PNG under a random UUID
     * name in dir. It returns the new file and leaves source in place.
     */
    public static File processImage(File source, File dir) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath());
        // decodeFile returns null for unreadable or non-image data; that case is raised as an
        // IOException.
        if (bitmap == null) {
            throw new IOException("Not an image: " + source);
        }
        File png = new File(dir, UUID.randomUUID() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
