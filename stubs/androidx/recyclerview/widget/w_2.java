// Stand-in for androidx.recyclerview.widget.DividerItemDecoration under its short name w_2: a vertical list divider.
package androidx.recyclerview.widget;

import android.content.Context;

public class w_2 extends DividerItemDecoration {
    public w_2(Context context) {
        super(context, DividerItemDecoration.VERTICAL);
    }

    public w_2(Context context, int orientation) {
        super(context, orientation);
    }

    /** The divider drawable under its short name (Kotlin: {@code a = drawable}). */
    public android.graphics.drawable.Drawable getA() {
        return getDrawable();
    }

    public void setA(android.graphics.drawable.Drawable drawable) {
        setDrawable(drawable);
    }
}
