// Stand-in for androidx.core.content.ContextCompat under its short name a0.c_2: a(context, id) reads a colour.
package a0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class c_2 {
    private c_2() {
    }

    /** ContextCompat.getColor */
    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** ContextCompat.getDrawable */
    public static Drawable b(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
