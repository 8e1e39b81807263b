/*
 * Mirrors the filters-applied state onto the activity's main toolbar, bound to the fragment's
 * onFiltersIndicatorStateUpdate. When the fragment enables the indicator, applied filters show the
 * filter button with its indicator, and unapplied ones show only the filter container.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.kongresmeblarstwa.R
import kotlin.jvm.internal.FunctionReferenceImpl
import agenda.FiltersAppliedUpdate

internal class FiltersIndicatorStateHandler(receiver: GeneralScheduleFragment) : FunctionReferenceImpl(
    1,
    receiver,
    GeneralScheduleFragment::class.java,
    "onFiltersIndicatorStateUpdate",
    "onFiltersIndicatorStateUpdate(Lcom/quaderel/app/ui/event/agenda/generalschedule/GeneralScheduleUIModel\$FiltersStateUpdate;)V",
    0
), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val state = p1 as FiltersAppliedUpdate?

        val fragment = receiver as GeneralScheduleFragment
        // A disabled indicator, a null state, a detached activity or a missing toolbar view each
        // leave the toolbar untouched.
        if (fragment.isFiltersIndicatorEnabled) {
            state?.let {
                if (state.areFiltersApplied) {
                    fragment.activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.showFilterAndIndicator()
                } else {
                    fragment.activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.showFilterContainer()
                }
            }
        }

        return Unit
    }
}
