/* The stored auto-init setting (on by default) and the push service it starts. */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public class AutoInitState {
    public final FirebaseMessaging messaging;
    public boolean enabled = true;

    public AutoInitState(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }
}
