/*
 * Applies AgendaColumnAdapter's saved scroll to a newly bound column list on the first layout pass
 * in which the list has a nonzero size. After that it moves the view pager to this column if the
 * saved state names it.
 */
package app.agenda.grid;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;

public final class ScrollRestoreListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public boolean restored;
    public final View view;
    public final AgendaColumnAdapter adapter;
    public final int columnIndex;

    public ScrollRestoreListener(RecyclerView view, AgendaColumnAdapter adapter, int columnIndex) {
        this.view = view;
        this.adapter = adapter;
        this.columnIndex = columnIndex;
    }

    // Once the column is measured, applies the saved scroll offset a single time.
    @Override
    public final void onGlobalLayout() {
        View v = this.view;
        boolean measured = true;
        // Passes where either dimension is still zero are skipped, and the listener stays
        // registered for the next pass.
        if (v.getMeasuredWidth() <= 0 || v.getMeasuredHeight() <= 0) {
            measured = false;
        }
        if (measured) {
            v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if (this.restored) {
                return;
            }
            // The flag keeps the restore to a single run even if onGlobalLayout is called again.
            this.restored = true;
            final AgendaColumnAdapter agendaColumnAdapter = this.adapter;
            Pair scrollState = agendaColumnAdapter.scrollState;
            if (scrollState != null) {
                // A non-null scrollingColumn makes AgendaScrollSyncListener ignore the scroll
                // below, so restoring one column does not shift the others; it is cleared right
                // after.
                agendaColumnAdapter.scrollingColumn = -1;
                ((RecyclerView) v).scrollBy(0, ((Number) scrollState.getSecond()).intValue());
                agendaColumnAdapter.scrollingColumn = null;
                Number column = (Number) scrollState.getFirst();
                // Only the column whose index was saved moves the pager; the -2 stored by
                // AgendaScrollSyncListener matches no column.
                if (this.columnIndex == column.intValue()) {
                    agendaColumnAdapter.viewPager.setCurrentItem(column.intValue(), true);
                }
            }
        }
    }
}
