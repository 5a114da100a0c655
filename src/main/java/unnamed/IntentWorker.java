/* Base of a service worker that handles intents; the service subclass supplies handleIntent. */
package unnamed;

import android.content.Intent;

public abstract class IntentWorker {
    public abstract void handleIntent(Intent intent);
}
