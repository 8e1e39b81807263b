// Stand-in under the name com.quaderel.app.util.DrawableResolver for androidx.core.content.ContextCompat.getDrawable.
package com.quaderel.app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class DrawableResolver {

    private DrawableResolver() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
