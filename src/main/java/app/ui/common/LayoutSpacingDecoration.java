/*
 * RecyclerView item decoration with two layouts, chosen by layoutMode. Mode 0 puts the same
 * spacing on all four sides of each item. Any other mode spaces a vertical grid: neighbouring
 * columns share a gap split in half, the outer columns get no side margin and the first row gets
 * no top margin.
 */
package app.ui.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a2_2;
import androidx.recyclerview.widget.d2_2;
import androidx.recyclerview.widget.j1_2;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutSpacingDecoration extends j1_2 {
    public final int layoutMode;   // 0 = same spacing on all sides, else = vertical grid spacing
    public final int spacing;

    public LayoutSpacingDecoration(int spacing, int layoutMode) {
        this.layoutMode = layoutMode;
        this.spacing = spacing;
    }

    @Override
    public void f(Rect outRect, View view, RecyclerView parent, a2_2 state) {
        int spacing = this.spacing;

        if (layoutMode == 0) {
            Intrinsics.checkNotNullParameter(outRect, "outRect");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(state, "state");

            // The base offsets are set first and then overwritten on all four sides.
            super.f(outRect, view, parent, state);
            outRect.set(spacing, spacing, spacing, spacing);
        } else {
            Intrinsics.checkNotNullParameter(outRect, "outRect");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(state, "state");

            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

            GridLayoutManager gridLayoutManager = null;
            if (layoutManager instanceof GridLayoutManager) {
                gridLayoutManager = (GridLayoutManager) layoutManager;
            }

            // Orientation 1 is RecyclerView.VERTICAL. A horizontal grid or a layout manager that
            // is not a grid falls back to the base offsets.
            if (gridLayoutManager != null && gridLayoutManager.getOrientation() == 1) {
                int spanCount = gridLayoutManager.getSpanCount();
                RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                int position = holder != null ? holder.getAdapterPosition() : -1;
                int column = position % spanCount;

                // Example with spanCount 3 and spacing 20: position 4 is column 1, giving left 10,
                // right 10 and top 20. Position 2 is column 2 in the first row, giving left 10,
                // right 0 and top 0. An odd spacing such as 15 halves to 7, so columns sit 14
                // apart.
                outRect.left = (column == 0) ? 0 : spacing / 2;
                outRect.right = (column == spanCount - 1) ? 0 : spacing / 2;
                // Only the first row has no gap above it; every later row gets the full spacing on
                // top.
                outRect.top = position < spanCount ? 0 : spacing;
                return;
            }

            super.f(outRect, view, parent, state);
        }
    }
}
