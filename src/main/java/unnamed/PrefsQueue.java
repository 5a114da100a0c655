/* A queue of strings saved to preferences under key, each followed by separator. */
package unnamed;

import android.content.SharedPreferences;
import java.util.ArrayDeque;

public class PrefsQueue {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public final SharedPreferences prefs;
    public final String key;
    public final String separator;

    public PrefsQueue(SharedPreferences prefs, String key, String separator) {
        this.prefs = prefs;
        this.key = key;
        this.separator = separator;
    }
}
