// Stand-in for androidx.recyclerview.widget.DividerItemDecoration under its short name w_2: a vertical list divider.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class w_2 extends DividerItemDecoration {
    public w_2(Context context) {
        super(context, DividerItemDecoration.VERTICAL);
    }

    public w_2(Context context, int orientation) {
        super(context, orientation);
    }

    /** The divider's drawable (DividerItemDecoration's getDrawable) under the short property name a. */
    public Drawable getA() {
        return getDrawable();
    }

    /** Sets the divider's drawable (DividerItemDecoration's setDrawable). */
    public void setA(Drawable drawable) {
        setDrawable(drawable);
    }
}
