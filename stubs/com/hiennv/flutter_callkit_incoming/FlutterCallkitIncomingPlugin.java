/* Stand-in for the incoming-call plugin: its companion keeps the last bundle and object it was given. */
package com.hiennv.flutter_callkit_incoming;

import android.os.Bundle;

public class FlutterCallkitIncomingPlugin {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Bundle data;
        public Object value;

        public void a(Bundle data) {
            this.data = data;
        }

        public void b(Object value) {
            this.value = value;
        }
    }
}
