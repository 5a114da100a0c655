/* Reads camera characteristics from CameraManager; an access failure becomes a CameraApiError. */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public class CharacteristicsQuery {
    public final CameraManager manager;

    public CharacteristicsQuery(Context context) {
        // Looked up once here and reused for every query.
        this.manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    /**
     * The numeric id is turned into the string CameraManager expects, so 1 becomes "1". get
     * returns null when that camera doesn't report the key.
     */
    public <T> T query(long cameraId, CameraCharacteristics.Key<T> key) {
        try {
            return manager.getCameraCharacteristics(String.valueOf(cameraId)).get(key);
        } catch (CameraAccessException e) {
            // Rethrown unchecked, with code "CameraAccessException", the original message, and the
            // exception's reason integer as details.
            throw new CameraApiError("CameraAccessException", e.getMessage(), e.getReason());
        }
    }
}
