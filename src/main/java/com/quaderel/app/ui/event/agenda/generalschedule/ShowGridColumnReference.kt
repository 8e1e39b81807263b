/*
 * Moves both the grid columns pager and the column headers pager to the given page with smooth
 * scrolling, keeping them aligned; a null position does nothing.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import androidx.viewpager2.widget.ViewPager2

import com.quaderel.kongresmeblarstwa.R

class ShowGridColumnReference(private val fragment: GeneralScheduleFragment) : Function1<Int?, Unit> {

    override fun invoke(position: Int?) {
        position?.let {
            fragment.getViewById<ViewPager2>(R.id.general_schedule_grid_columns_view_pager).setCurrentItem(it, true)
            fragment.getViewById<ViewPager2>(R.id.general_schedule_grid_column_headers_view_pager).setCurrentItem(it, true)
        }
    }

}
