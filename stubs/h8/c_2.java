// Stand-in for TouchImageView's CompatScroller (com.ortiz.touchview, not served) under its short name h8.c_2: field a is the OverScroller.
package h8;

import android.content.Context;
import android.widget.OverScroller;

public final class c_2 {
    public final OverScroller a;

    public c_2(Context context) {
        this.a = new OverScroller(context);
    }
}
