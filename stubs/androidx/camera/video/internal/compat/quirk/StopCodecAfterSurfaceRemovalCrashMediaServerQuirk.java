/* Stand-in for the device quirk of the same name: stop the codec after its surface is removed. */
package androidx.camera.video.internal.compat.quirk;

public class StopCodecAfterSurfaceRemovalCrashMediaServerQuirk {
}
