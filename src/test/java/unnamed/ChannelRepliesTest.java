/* Tests replies to host calls, clipboard import and copy, audio stop and camera queries. */
package unnamed;

import static android.hardware.camera2.CameraCharacteristics.*;
import static org.junit.Assert.*;
import static unnamed.ClipboardContentFormat.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.*;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.*;
import java.io.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.webrtc.audio.JavaAudioDeviceModule;

@RunWith(RobolectricTestRunner.class)
public class ChannelRepliesTest {
    /**
     * Records each reply in arrival order: success adds its value, error adds code, ": ", message
     * and details joined as one string (so null details end in "null", as in "boomnull"), and
     * notImplemented adds "none". Tests then compare the list's toString, such as "[null]".
     */
    static class Rec extends ArrayList<Object> implements CallResult {
        public void success(Object v) { add(v); }
        public void error(String c, String m, Object d) { add(c + ": " + m + d); }
        public void notImplemented() { add("none"); }
    }

    /**
     * Reports window focus as always true. copyToClipboard uses it for the copy that should
     * succeed and uses a plain Activity for the copy that should fail.
     */
    public static class Focused extends Activity {
        public boolean hasWindowFocus() { return true; }
    }

    // Gives a content://t Uri the MIME type in its "t" parameter.
    public static class Types extends SearchRecentSuggestionsProvider {
        public boolean onCreate() { return true; }
        /**
         * Returns null when the Uri has no "t" parameter.
         */
        public String getType(Uri u) { return u.getQueryParameter("t"); }
    }

    /**
     * String.valueOf turns null into "null" and compares lists by their toString, so a single null
     * reply reads "[null]".
     */
    static void is(String s, Object o) { assertEquals(s, String.valueOf(o)); }

    /**
     * Runs every task posted to the main looper. Replies that are posted there show up in a Rec
     * only after this call.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    static Activity activity(Class<? extends Activity> type) { return Robolectric.buildActivity(type).setup().get(); }

    @Test public void defaultKindStartsActivity() {
        var app = RuntimeEnvironment.getApplication();
        Rec r = new Rec();
        // For kind 99, the launcher is expected to start the intent and answer success(null) at
        // once, without idling the looper.
        new DispatchRunnable(new ActivityLauncher(app), new Intent("go"), r, 99).run();
        is("go", shadowOf(app).getNextStartedActivity().getAction());
        is("[null]", r);
    }

    @Test public void handlerFailureAnsweredOnMainLooper() {
        MethodHandler h = new MethodHandler() {
            public void handle(CallRequest q, CallResult c) {
                if (q.method.equals("ok")) c.success(1); else throw new IllegalStateException("boom");
            }
        };
        Rec r = new Rec(), s = new Rec();
        // The failed call has no reply until idle(), while the successful call has already
        // recorded 1. The error code is flutter_contacts_error, and the message names the method
        // "select".
        new DispatchRunnable(h, new CallRequest("select"), r, 3).run();
        new DispatchRunnable(h, new CallRequest("ok"), s, 3).run();
        is("[]", r);
        idle();
        is("[flutter_contacts_error: Failed to handle select: boomnull]", r);
        is("[1]", s);
    }

    static Object paste(Activity a, InputStream... in) {
        List<Uri> uris = new ArrayList<>(List.of(Uri.parse("content://t/?t=text/plain")));
        for (InputStream s : in) {
            Uri u = Uri.parse("content://t/" + uris.size() + "?t=image/png");
            shadowOf(a.getContentResolver()).registerInputStream(u, s);
            uris.add(u);
        }
        Rec r = new Rec();
        new DispatchRunnable(new ClipboardImageHandler(a), uris, r).run();
        return r.get(0);
    }

    @Test public void clipboardImport() {
        Activity a = activity(Activity.class);
        Robolectric.setupContentProvider(Types.class, "t");
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        var png = new ByteArrayOutputStream();
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 0, png);
        byte[] b = png.toByteArray();
        // Three Uris give two paths: one for each valid PNG and none for the text/plain entry.
        List<?> paths = (List<?>) paste(a, new ByteArrayInputStream(b), new ByteArrayInputStream(b));
        File dir = new File(a.getCacheDir(), "clipboard-incoming");
        assertEquals(2, paths.size());
        for (Object p : paths) {
            assertEquals(dir, new File((String) p).getParentFile().getParentFile());
            assertEquals(2, BitmapFactory.decodeFile((String) p).getWidth());
        }
        String failed = "import_failed: N\u00e3o foi poss\u00edvel importar a imagem.null";
        // This stream's read() returns 0 forever and never reaches end of stream. The import that
        // contains it, and the import of three zero bytes below, both answer import_failed.
        is(failed, paste(a, new ByteArrayInputStream(b), new InputStream() {
            public int read() { return 0; }
        }));
        is(failed, paste(a, new ByteArrayInputStream(new byte[3])));
        // Only one entry remains in clipboard-incoming after the two failed imports, so neither of
        // them leaves a folder behind.
        assertEquals(1, dir.list().length);
    }

    @Test public void copyToClipboard() throws IOException {
        Activity a = activity(Focused.class);
        File f = new File(a.getCacheDir(), "c.png");
        f.createNewFile();
        Rec r = new Rec(), s = new Rec();
        // With a focused activity, kind 25 puts the file on the clipboard as a content Uri under
        // Robolectric's default clipboard authority. It marks the clip sensitive in its
        // description extras and replies true.
        new DispatchRunnable(new ClipboardImageHandler(a), f, r, 25).run();
        ClipData clip = a.getSystemService(ClipboardManager.class).getPrimaryClip();
        is("org.robolectric.default.clipboard", clip.getItemAt(0).getUri().getAuthority());
        assertTrue(clip.getDescription().getExtras().getBoolean("android.content.extra.IS_SENSITIVE"));
        is("[true]", r);
        // The unfocused activity gets copy_failed, and by this point the file no longer exists.
        new DispatchRunnable(new ClipboardImageHandler(activity(Activity.class)), f, s, 25).run();
        assertFalse(f.exists());
        is("[copy_failed: N\u00e3o foi poss\u00edvel copiar a imagem.null]", s);
    }

    @Test public void stopRecording() {
        var host = new AudioPluginHost(new Handler(Looper.getMainLooper()));
        var device = new JavaAudioDeviceModule();
        Rec r = new Rec(), s = new Rec();
        // Kind 27 sets recordingStopped at once but posts success(null) to the main looper. If
        // requestStopRecording throws, the reply is code "error" with the exception message.
        new DispatchRunnable(device, host, r, 27).run();
        new DispatchRunnable(new JavaAudioDeviceModule() {
            public void requestStopRecording() { throw new IllegalStateException("busy"); }
        }, host, s, 27).run();
        assertTrue(device.recordingStopped);
        is("[]", r);
        idle();
        is("[null]", r);
        is("[error: busynull]", s);
    }

    @Test public void heldResultNotImplemented() {
        Rec r = new Rec();
        // Kind 17 answers notImplemented on the result held by the ResultHolder.
        new TaskRunnable(new ResultHolder(r), 17).run();
        is("[none]", r);
    }

    static List<?> ask(CameraHost host, int kind, long id) {
        List<Object> out = new ArrayList<>();
        // The handler's reply is collected through out::add and is expected to be a list, which is
        // returned.
        new CharacteristicsHandler(host, kind).handleMessage(List.of(id), out::add);
        return (List<?>) out.get(0);
    }

    @Test public void characteristics() {
        var app = RuntimeEnvironment.getApplication();
        var cc = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(cc).set(INFO_SUPPORTED_HARDWARE_LEVEL, 2);
        shadowOf(cc).set(SENSOR_ORIENTATION, 90);
        shadowOf(cc).set(CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES, new int[] {1});
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("5", cc);
        CameraHost host = new CameraHost(app);
        // With the values set above, kind 0 reads the hardware level (2), kind 1 the sensor
        // orientation (90) and kind 7 the video stabilization modes ({1}).
        is("[2]", ask(host, 0, 5));
        is("[90]", ask(host, 1, 5));
        assertArrayEquals(new int[] {1}, (int[]) ask(host, 7, 5).get(0));
        // Camera 6 was never added, so the reply is a list that starts with the exception's simple
        // name, its class name, "Cause: null" and then a stack trace.
        assertTrue(ask(host, 1, 6).toString().startsWith(
                "[IllegalArgumentException, java.lang.IllegalArgumentException, Cause: null, Stacktrace: "));
        // When the query throws CameraApiError, the reply becomes its code, message and details as
        // a list.
        host.api.characteristics = new CharacteristicsQuery(app) {
            public <T> T query(long id, Key<T> k) { throw new CameraApiError("c", "m", 3); }
        };
        is("[c, m, 3]", ask(host, 0, 5));
    }

    @Test public void onlyPlainTextFormat() throws Exception {
        // Only "text/plain" maps to a format. "image/png" and null both throw
        // NoSuchFieldException.
        assertEquals(PLAIN_TEXT, fromMimeType("text/plain"));
        assertThrows(NoSuchFieldException.class, () -> fromMimeType("image/png"));
        assertThrows(NoSuchFieldException.class, () -> fromMimeType(null));
    }
}
