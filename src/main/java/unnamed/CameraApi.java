/* Camera services reachable from a CameraHost. */
package unnamed;

import android.content.Context;

public class CameraApi {
    public CharacteristicsQuery characteristics;

    public CameraApi(Context context) {
        this.characteristics = new CharacteristicsQuery(context);
    }
}
