/* Stand-in for the Flutter engine's JNI bridge: counts the default font manager prefetches. */
package io.flutter.embedding.engine;

public class FlutterJNI {
    public int fontPrefetches;

    public void prefetchDefaultFontManager() {
        fontPrefetches++;
    }
}
