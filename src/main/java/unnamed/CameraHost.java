/* Owns the camera API that channel handlers query. */
package unnamed;

import android.content.Context;

public class CameraHost {
    public final CameraApi api;

    public CameraHost(Context context) {
        this.api = new CameraApi(context);
    }
}
