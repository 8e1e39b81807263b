// Stand-in under the name colors.ColorResolver for androidx.core.content.ContextCompat.getColor.
package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorResolver {

    private ColorResolver() {
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static int resolveColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static int resolve(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
