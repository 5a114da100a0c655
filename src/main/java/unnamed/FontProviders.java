/* Finds the system app that serves the emoji font through a content provider. */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

public final class FontProviders {
    public static FontConfig create(Context context) {
        // Only providers that declare this action are considered.
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(intent, 0)) {
            ProviderInfo provider = info.providerInfo;
            // Only system apps qualify. The first qualifying provider in the PackageManager's
            // result order wins, and the rest are ignored.
            if (provider != null && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new FontConfig(new FontMetadataLoader(context, provider.authority));
            }
        }
        // null when no system app serves this action.
        return null;
    }
}
