// Stand-in for AndroidX ContextCompat.getDrawable under the name res.DrawableResolver.
package res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class DrawableResolver {
    private DrawableResolver() {
    }

    /** ContextCompat.getDrawable: the drawable resource, or null when it has none. */
    public static Drawable resolve(Context context, int drawableResource) {
        return ContextCompat.getDrawable(context, drawableResource);
    }
}
