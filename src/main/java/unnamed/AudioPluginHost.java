/* The audio plugin's side: the handler its replies are posted to. */
package unnamed;

import android.os.Handler;

public class AudioPluginHost {
    public final Handler handler;

    public AudioPluginHost(Handler handler) {
        this.handler = handler;
    }
}
