/*
 * Sends the chosen tag ids to the view model's applyFilters, with the grid columns pager's current
 * page when the view type is the list type, else with null.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import androidx.viewpager2.widget.ViewPager2

import com.quaderel.kongresmeblarstwa.R

import agenda.ListViewType

class ApplyFiltersReference(private val fragment: GeneralScheduleFragment) : Function1<List<*>?, Unit> {

    override fun invoke(tagIds: List<*>?) {
        // Null tag lists are ignored.
        tagIds?.let {
            if (fragment.viewModel.sessionDetails.value?.viewType == ListViewType.instance) fragment.viewModel.applyFilters(
                fragment.getViewById<ViewPager2>(R.id.general_schedule_grid_columns_view_pager).currentItem,
                tagIds as List<Long>
            )
            else fragment.viewModel.applyFilters(null, tagIds as List<Long>)
        }
    }

}
