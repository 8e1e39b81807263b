// Stand-in for androidx.recyclerview.widget.RecyclerView.ItemDecoration under its short name j1_2: f(...) is getItemOffsets.
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;

public abstract class j1_2 extends RecyclerView.ItemDecoration {
    /** getItemOffsets; by default no offsets. */
    public void f(Rect outRect, View view, RecyclerView parent, a2_2 state) {
        super.getItemOffsets(outRect, view, parent, state.a);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        f(outRect, view, parent, new a2_2(state));
    }
}
