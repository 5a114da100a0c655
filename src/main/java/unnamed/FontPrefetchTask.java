/* Holds the engine's loader, whose JNI bridge TaskRunnable kind 8 has prefetch the default font manager. */
package unnamed;

import io.flutter.embedding.engine.loader.FlutterLoader;

public final class FontPrefetchTask {
    public final FlutterLoader host;

    public FontPrefetchTask(FlutterLoader host) {
        this.host = host;
    }
}
