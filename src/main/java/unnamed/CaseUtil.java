/* Changes case independently of the default locale. */
package unnamed;

import java.util.Locale;

public final class CaseUtil {
    public static String toUpperInvariant(String text) {
        return text.toUpperCase(Locale.ROOT);
    }
}
