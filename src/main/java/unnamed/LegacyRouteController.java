/* Routing below API 31: speakerphone and Bluetooth SCO. */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import java.util.Arrays;
import java.util.List;

public final class LegacyRouteController extends AudioRouteController {
    /**
     * Builds its own SharedFlag from the initial active value.
     */
    public LegacyRouteController(Context context, boolean active, RouteErrorReporter reporter, List devices) {
        super(context, reporter, new SharedFlag(active), devices);
    }

    @Override
    List<AudioDeviceInfo> available() {
        // Only current output devices are listed, so input device types never match.
        return Arrays.asList(audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS));
    }

    @Override
    boolean apply(AudioDeviceInfo device) {
        // SCO is started for a Bluetooth SCO device and stopped for any other, so switching to
        // another output ends an open SCO link.
        boolean sco = device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO;
        if (sco) {
            audioManager.startBluetoothSco();
        } else {
            audioManager.stopBluetoothSco();
        }
        // Speakerphone is on only when the built-in speaker is chosen, and off for every other
        // device.
        audioManager.setSpeakerphoneOn(device.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER);
        // Always reports success, so the first preferred type with an available output ends the
        // search in update.
        return true;
    }
}
