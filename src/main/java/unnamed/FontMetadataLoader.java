/* Asks the emoji font provider for its font (FontsContract columns); kind 10 loads what it answers. */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.FontsContract.Columns;

public final class FontMetadataLoader extends FontLoader {
    public final Context context;
    /**
     * Content authority of the provider this loader queries.
     */
    public final String authority;

    public FontMetadataLoader(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    public FontResultInfo retrieveFontInfo() {
        Uri uri = new Uri.Builder().scheme("content").authority(authority).build();
        String[] columns = {Columns.FILE_ID, Columns.RESULT_CODE};
        String[] query = {"emojicompat-emoji-font"};
        // The fixed query string is passed as the one selection argument; try-with-resources
        // closes the cursor on every path.
        try (Cursor cursor = context.getContentResolver().query(uri, columns, "query = ?", query, null)) {
            // No cursor, or a cursor with no rows, throws unchecked; only the first row is ever
            // read.
            if (cursor == null || !cursor.moveToFirst()) {
                throw new RuntimeException("fetchFonts failed (empty result)");
            }
            long fileId = cursor.getLong(cursor.getColumnIndexOrThrow(Columns.FILE_ID));
            Uri file = ContentUris.withAppendedId(uri.buildUpon().appendPath("file").build(), fileId);
            // getColumnIndexOrThrow throws if either column is missing from the result.
            return new FontResultInfo(cursor.getInt(cursor.getColumnIndexOrThrow(Columns.RESULT_CODE)), file);
        }
    }

    /**
     * Takes the same lock that load uses to set the callback. After cleanUp, load must not be
     * called, because executor is then null.
     */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
            executor = null;
        }
    }
}
