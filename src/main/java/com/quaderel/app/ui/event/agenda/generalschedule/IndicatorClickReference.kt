/*
 * Handles a tap on an hour indicator by selecting that hour and scrolling the grid's column lists
 * and the indicator list to its section.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quaderel.kongresmeblarstwa.R

import im.Optional

import app.agenda.AgendaIndicator

class IndicatorClickReference(private val fragment: GeneralScheduleFragment) : Function1<AgendaIndicator, Unit> {

    override fun invoke(indicator: AgendaIndicator) {
        with(fragment) {

            // Assigns only when the value differs, so a repeat tap does not notify observers
            // again.
            if (indicator != viewModel.selectedHour.value?.value) viewModel.selectedHour.value = Optional(indicator)

            // An indicator missing from the hour labels skips all scrolling.
            viewModel.hourLabels.value?.indexOf(indicator)?.takeIf { it != -1 }?.let { currentHeight ->

                val scrollBy = resources.getDimensionPixelOffset(R.dimen.agenda_grid_hour_section_height) * currentHeight
                val recyclerViewId = R.id.item_agenda_grid_column_recycler_view

                _agendaGridColumnsAdapter.let { adapter ->
                    if (adapter.itemCount > 0) {
                        // Each page view is looked up by its index tag, and pages with no matching
                        // view are skipped.
                        repeat(adapter.itemCount) { index ->
                            adapter.viewPager.findViewWithTag<View>(index)?.run {
                                (findViewById<RecyclerView>(recyclerViewId).layoutManager as LinearLayoutManager)
                                    .scrollToPositionWithOffset(0, -scrollBy)
                            }
                        }
                    }
                }

                (getViewById<RecyclerView>(R.id.general_schedule_grid_indicators_recycler_view).layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(0, -scrollBy)
            }
        }
    }

}
