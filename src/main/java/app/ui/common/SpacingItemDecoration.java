/*
 * Item decoration that gives every item fixed top and bottom offsets and splits the horizontal
 * spacing in half on each side. Two neighbouring items therefore sit one full horizontal spacing
 * apart.
 */
package app.ui.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a2_2;
import androidx.recyclerview.widget.j1_2;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends j1_2 {

    public final int horizontalSpacing;
    public final int topSpacing;
    public final int bottomSpacing;

    public SpacingItemDecoration(int horizontalSpacing, int topSpacing, int bottomSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void f(Rect outRect, View view, RecyclerView parent, a2_2 state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        // The base offsets are set first and then all four sides are overwritten, so none of the
        // base values remain.
        super.f(outRect, view, parent, state);

        outRect.top = topSpacing;
        outRect.bottom = bottomSpacing;

        // Halving uses integer division. A horizontalSpacing of 9 gives 4 per side, so neighbours
        // sit 8 apart and the outermost items keep a 4px gap at the list edges.
        int halfSpacing = horizontalSpacing / 2;
        outRect.right = halfSpacing;
        outRect.left = halfSpacing;
    }
}
