/* Stand-in for the Flutter engine's loader: holds the engine's JNI bridge. */
package io.flutter.embedding.engine.loader;

import io.flutter.embedding.engine.FlutterJNI;

public class FlutterLoader {
    public final FlutterJNI flutterJni = new FlutterJNI();
}
