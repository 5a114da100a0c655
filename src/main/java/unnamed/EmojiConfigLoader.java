/* Holds the context from which DispatchRunnable kind 16 finds the emoji font provider. */
package unnamed;

import android.content.Context;

public final class EmojiConfigLoader {
    public final Context context;

    public EmojiConfigLoader(Context context) {
        this.context = context;
    }
}
