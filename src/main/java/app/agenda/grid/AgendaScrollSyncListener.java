/*
 * Keeps every agenda column at the same vertical scroll. When one column's list scrolls, the same
 * delta goes to each other column currently found in the view pager and to the adapter's shared
 * recycler view. The shared view's resulting offset is then saved for ScrollRestoreListener.
 */
package app.agenda.grid;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.kongresmeblarstwa.R;

import kotlin.Pair;

public final class AgendaScrollSyncListener implements View.OnScrollChangeListener {
    public final AgendaColumnAdapter adapter;

    public final int columnIndex;

    public AgendaScrollSyncListener(AgendaColumnAdapter adapter, int columnIndex) {
        this.adapter = adapter;
        this.columnIndex = columnIndex;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        AgendaColumnAdapter columnAdapter = this.adapter;
        qr.b_2.i(columnAdapter, "this$0");
        // scrollingColumn is non-null while a mirror or a restore runs; the scrollBy calls below
        // fire this listener on other columns, and this return stops them echoing the delta back.
        if (columnAdapter.scrollingColumn != null) {
            return;
        }
        // Horizontal-only changes are not mirrored.
        if (oldScrollY == scrollY) {
            return;
        }
        int columnIndex = this.columnIndex;
        columnAdapter.scrollingColumn = columnIndex;
        // Mirror this column's scroll on every other column and on the shared recycler view.
        int itemCount = columnAdapter.getItemCount();
        for (int column = 0; column < itemCount; column++) {
            if (column != columnIndex) {
                View columnView = columnAdapter.viewPager.findViewWithTag(column);
                if (columnView != null) {
                    // For example, oldScrollY 100 and scrollY 140 give 40, moving each other
                    // column down by 40 pixels.
                    int depth = scrollY - oldScrollY;
                    ((RecyclerView) columnView.findViewById(R.id.item_agenda_grid_column_recycler_view)).scrollBy(0, depth);
                }
            }
        }
        int depth = scrollY - oldScrollY;
        columnAdapter.recyclerView.scrollBy(0, depth);
        // -2 never equals a column position, so a restore from this state scrolls a column but
        // does not change the pager's page.
        columnAdapter.scrollState = new Pair<Integer, Integer>(-2, columnAdapter.recyclerView.computeVerticalScrollOffset());
        columnAdapter.scrollingColumn = null;
    }
}
