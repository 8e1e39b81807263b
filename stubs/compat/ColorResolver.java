// Stand-in for androidx.core.content.ContextCompat.getColor under the name compat.ColorResolver: a colour resource's value for the context's theme.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorResolver {

    private ColorResolver() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
