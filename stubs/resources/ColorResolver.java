// Stand-in for AndroidX ContextCompat.getColor under the name resources.ColorResolver.
package resources;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorResolver {
    private ColorResolver() {
    }

    /** ContextCompat.getColor: the colour resource as an ARGB int. */
    public static int getColor(Context context, int colorResource) {
        return ContextCompat.getColor(context, colorResource);
    }
}
