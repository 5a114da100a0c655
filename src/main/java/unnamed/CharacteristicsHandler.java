/*
 * Answers channel messages whose first list element is a Long camera identifier by querying one
 * camera characteristic chosen by kind. Kind 0 queries the supported hardware level, kind 1 the
 * sensor orientation, and any other value the available video stabilization modes. Each branch
 * replies exactly once: with ResultLists.wrap(value) holding the queried value, or with a
 * three-element error list built from whatever the query threw.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Log;

import java.util.List;

public final class CharacteristicsHandler implements ChannelHandler {
    /**
     * Chooses which characteristic is queried. Only 0 and 1 have cases of their own, and every
     * other value falls through to the default branch.
     */
    public final int kind;
    public final CameraHost owner;

    public CharacteristicsHandler(final CameraHost owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handleMessage(final Object message, final ReplySink reply) {
        switch (this.kind) {
            default: {
                // The message must be a List whose element 0 is a Long. Any other shape throws
                // before the try block, so no reply is sent for that message.
                final long cameraId = (Long)((List)message).get(0);
                List response;
                try {
                    response = ResultLists.wrap(this.owner.api.characteristics.query(cameraId, CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES));
                }
                catch (Throwable t) {
                    // A CameraApiError keeps its own code, message and details. Any other
                    // throwable becomes its simple class name, its toString(), and a text line
                    // joining its cause and full stack trace.
                    if (t instanceof CameraApiError) {
                        final CameraApiError error = (CameraApiError)t;
                        response = ListFactory.listOf(new Object[]{error.code, error.message, error.details});
                    }
                    else {
                        response = ListFactory.listOf(new String[]{t.getClass().getSimpleName(), t.toString(), Helpers.concatWith("Cause: ", t.getCause(), ", Stacktrace: ", Log.getStackTraceString(t))});
                    }
                }
                reply.send(response);
                return;
            }
            case 1: {
                // Same reply shape as the default branch, but for SENSOR_ORIENTATION.
                final long cameraId = (Long)((List)message).get(0);
                List response;
                try {
                    response = ResultLists.wrap(this.owner.api.characteristics.query(cameraId, CameraCharacteristics.SENSOR_ORIENTATION));
                }
                catch (Throwable t) {
                    if (t instanceof CameraApiError) {
                        final CameraApiError error = (CameraApiError)t;
                        response = ListFactory.listOf(new Object[]{error.code, error.message, error.details});
                    }
                    else {
                        response = ListFactory.listOf(new String[]{t.getClass().getSimpleName(), t.toString(), Helpers.concatWith("Cause: ", t.getCause(), ", Stacktrace: ", Log.getStackTraceString(t))});
                    }
                }
                reply.send(response);
                return;
            }
            case 0: {
                // Same reply shape again, for INFO_SUPPORTED_HARDWARE_LEVEL.
                final long cameraId = (Long)((List)message).get(0);
                List response;
                try {
                    response = ResultLists.wrap(this.owner.api.characteristics.query(cameraId, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL));
                }
                catch (Throwable t) {
                    if (t instanceof CameraApiError) {
                        final CameraApiError error = (CameraApiError)t;
                        response = ListFactory.listOf(new Object[]{error.code, error.message, error.details});
                    }
                    else {
                        response = ListFactory.listOf(new String[]{t.getClass().getSimpleName(), t.toString(), Helpers.concatWith("Cause: ", t.getCause(), ", Stacktrace: ", Log.getStackTraceString(t))});
                    }
                }
                reply.send(response);
                return;
            }
        }
    }
}
