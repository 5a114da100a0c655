/* Builds a Typeface in the given style from the first font a provider serves, via a cache file copy. */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface createFromFontInfo(Context context, FontResultInfo[] fonts, int style) throws IOException {
        File file = File.createTempFile("font", null, context.getCacheDir());
        try (InputStream stream = context.getContentResolver().openInputStream(fonts[0].uri)) {
            Files.copy(stream, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return Typeface.create(Typeface.createFromFile(file), style);
        } finally {
            file.delete();
        }
    }
}
