/* One font row answered by a font provider: its result code and the Uri of its file. */
package unnamed;

import android.net.Uri;

public final class FontResultInfo {
    public final int resultCode;
    public final Uri uri;

    public FontResultInfo(int resultCode, Uri uri) {
        this.resultCode = resultCode;
        this.uri = uri;
    }
}
