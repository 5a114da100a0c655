/* Tests finding the emoji font provider (DispatchRunnable 16) and loading its font (TaskRunnable 10). */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.*;
import android.database.*;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class EmojiFontTest {
    /**
     * Result code that Provider puts in its single row. It is static because Robolectric creates
     * Provider itself, and it keeps its value between runs, so the kind 10 test sets it back to 0.
     */
    static int code;
    final Context context = RuntimeEnvironment.getApplication();
    final List<Object> results = new ArrayList<>();
    final List<Runnable> queued = new ArrayList<>();
    /**
     * Puts a loaded repository or a failure message into results, so each test can check the order
     * of outcomes.
     */
    final LoadCallback callback = new LoadCallback() {
        public void onLoaded(MetadataRepository repository) { results.add(repository); }
        public void onFailed(Throwable t) { results.add(t.getMessage()); }
    };

    public static class Provider extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] columns, String s, String[] args, String o) {
            MatrixCursor cursor = new MatrixCursor(columns);
            // Only the emoji font query gets a row, (7, code). The 7 matches the cache file named
            // "7" that serveFont writes and that openFile opens by last path segment. Any other
            // query returns an empty cursor.
            if (args[0].equals("emojicompat-emoji-font")) cursor.addRow(new Object[]{7, code});
            return cursor;
        }
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = new File(getContext().getCacheDir(), uri.getLastPathSegment());
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Puts submitted tasks into queued instead of running them, so a test can run them by hand.
     * Shutdown still behaves as a real executor.
     */
    ThreadPoolExecutor executor() {
        return new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>()) {
            public void execute(Runnable task) { queued.add(task); }
        };
    }

    FontMetadataLoader serveFont(String tag) throws Exception {
        Robolectric.setupContentProvider(Provider.class, "test.fonts");
        // Lays out a minimal sfnt font: a table count of 1 at offset 4, and one table record at 12
        // whose tag is the argument. The record points to 4 bytes of data at offset 28, and those
        // bytes are "EMJI".
        ByteBuffer font = ByteBuffer.allocate(32).putShort(4, (short) 1).putInt(20, 28).putInt(24, 4);
        font.put(12, tag.getBytes()).put(28, "EMJI".getBytes());
        Files.write(new File(context.getCacheDir(), "7").toPath(), font.array());
        return new FontMetadataLoader(context, "test.fonts");
    }

    void register(int flags) {
        ResolveInfo info = new ResolveInfo();
        ProviderInfo provider = info.providerInfo = new ProviderInfo();
        provider.authority = "test.fonts";
        provider.applicationInfo = new ApplicationInfo();
        // The flags decide whether kind 16 accepts the provider: 0 is reported as unavailable, and
        // FLAG_SYSTEM leads to a load.
        provider.applicationInfo.flags = flags;
        shadowOf(context.getPackageManager())
                .addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), info);
    }

    @Test
    public void kind16FindsSystemProviderAndLoadsOnExecutor() throws Exception {
        serveFont("meta");
        register(0);
        ThreadPoolExecutor executor = executor();
        // For a provider without FLAG_SYSTEM, kind 16 reports the unavailable message and shuts
        // the executor down.
        new DispatchRunnable(new EmojiConfigLoader(context), callback, executor, 16).run();
        assertEquals(List.of("EmojiCompat font provider not available on this device."), results);
        assertTrue(executor.isShutdown());
        results.clear();
        register(ApplicationInfo.FLAG_SYSTEM);
        executor = executor();
        new DispatchRunnable(new EmojiConfigLoader(context), callback, executor, 16).run();
        // With a system provider, kind 16 queues a TaskRunnable of kind 10 whose loader holds the
        // same executor. Running it delivers a repository and then shuts the executor down.
        TaskRunnable task = (TaskRunnable) queued.get(0);
        assertEquals(10, task.kind);
        assertSame(executor, ((FontMetadataLoader) task.target).executor);
        task.run();
        assertTrue(results.get(0) instanceof MetadataRepository);
        assertTrue(executor.isShutdown());
    }

    @Test
    public void kind10LoadsFontOrReportsFailure() throws Exception {
        FontMetadataLoader loader = serveFont("meta");
        loader.callback = callback;
        // A successful load gives a repository with a typeface and with metadata equal to the meta
        // table's bytes, and then clears loader.callback.
        new TaskRunnable(loader, 10).run();
        MetadataRepository repository = (MetadataRepository) results.remove(0);
        assertNotNull(repository.typeface);
        assertEquals(ByteBuffer.wrap("EMJI".getBytes()), repository.metadata);
        assertNull(loader.callback);
        // Code 3 fails with "fetchFonts result is not OK. (3)".
        code = 3;
        loader.callback = callback;
        new TaskRunnable(loader, 10).run();
        code = 0;
        loader.executor = executor();
        // This run adds no entry to results, since the final list holds only two, and it leaves
        // the executor field set.
        new TaskRunnable(loader, 10).run();
        assertNotNull(loader.executor);
        // A font whose only table is tagged "name" fails with "Font has no 'meta' table."
        loader = serveFont("name");
        loader.callback = callback;
        new TaskRunnable(loader, 10).run();
        assertEquals(List.of("fetchFonts result is not OK. (3)", "Font has no 'meta' table."), results);
    }
}
