/*
 * Copies a page selection from one ViewPager2 to another: type 0 moves the grid columns pager, and
 * any other type moves the column headers pager, both with smooth scrolling. A pager already on
 * the selected position is left alone, so two such callbacks wired to each other's pagers stop
 * after one round instead of calling back and forth.
 */
package agenda;

import androidx.viewpager2.widget.ViewPager2;

import com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleFragment;
import com.quaderel.kongresmeblarstwa.R;

import app.pager.PageChangeCallback;

public final class ColumnPageChangeCallback extends PageChangeCallback {
    public final int type;
    public final GeneralScheduleFragment fragment;

    public ColumnPageChangeCallback(GeneralScheduleFragment generalScheduleFragment, int type) {
        this.type = type;
        this.fragment = generalScheduleFragment;
    }

    @Override
    public final void onPageSelected(int position) {
        int type = this.type;
        GeneralScheduleFragment generalScheduleFragment = this.fragment;
        switch (type) {
            case 0:
                // Example: the headers select page 3 while the columns show page 2, so the columns
                // move to 3; if they already show 3, nothing happens.
                if (position != ((ViewPager2) generalScheduleFragment.getViewById(R.id.general_schedule_grid_columns_view_pager)).getCurrentItem()) {
                    ((ViewPager2) generalScheduleFragment.getViewById(R.id.general_schedule_grid_columns_view_pager)).setCurrentItem(position, true);
                    return;
                }
                return;
            default:
                if (position != ((ViewPager2) generalScheduleFragment.getViewById(R.id.general_schedule_grid_column_headers_view_pager)).getCurrentItem()) {
                    ((ViewPager2) generalScheduleFragment.getViewById(R.id.general_schedule_grid_column_headers_view_pager)).setCurrentItem(position);
                    return;
                }
                return;
        }
    }
}
