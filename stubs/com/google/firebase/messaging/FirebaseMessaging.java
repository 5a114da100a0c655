/* Stand-in for the push messaging service; k() is its auto-init start, counted in runs. */
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public int runs;

    public void k() {
        runs++;
    }
}
