// Stand-in for androidx.core.content.ContextCompat's colour lookup under the name a0.ColorResolver.
package a0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorResolver {
    private ColorResolver() {
    }

    /** ContextCompat.getColor */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** ContextCompat.getColor */
    public static int resolveColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** ContextCompat.getColor */
    public static int resolve(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
