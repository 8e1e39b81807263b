// Stand-in for androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback under its short name m0_2: rows swipe to the left, none drags; c is the row drawing (onChildDraw) of the subclass.
package androidx.recyclerview.widget;

import android.graphics.Canvas;

public abstract class m0_2 extends ItemTouchHelper.SimpleCallback {

    public m0_2() {
        super(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (viewHolder instanceof d2_2) {
            c(c, recyclerView, (d2_2) viewHolder, dX, dY, isCurrentlyActive);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    /** Draws a row moved by dX/dY (onChildDraw). */
    public abstract void c(Canvas c, RecyclerView recyclerView, d2_2 viewHolder, float dX, float dY, boolean isCurrentlyActive);
}
