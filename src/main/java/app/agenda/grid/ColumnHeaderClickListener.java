/*
 * Turns a tap on a column header into a smooth page change of the header view pager, found through
 * the holder's fragment, to the position captured when the header was bound.
 */
package app.agenda.grid;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.quaderel.kongresmeblarstwa.R;

public final class ColumnHeaderClickListener implements View.OnClickListener {
    public final int position;

    public final HeaderViewHolder holder;

    public ColumnHeaderClickListener(HeaderViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        HeaderViewHolder holder = this.holder;
        View pager = holder.callbacks.fragment.findViewById(R.id.general_schedule_grid_column_headers_view_pager);

        ((ViewPager2) pager).setCurrentItem(this.position, true);
    }
}
