/*
 * When the app bar shows and filter categories exist, sets a filter-popup update carrying them on
 * the view model's session title.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar

import agenda.ShowFilterPopupUpdate

class OnVisibleAppBarCallback(private val fragment: GeneralScheduleFragment) : Function1<MeetingAppBar, Unit> {

    override fun invoke(appBar: MeetingAppBar) {
        with(fragment.viewModel) {
            if (filterCategories.isNotEmpty()) {
                sessionTitle.value = ShowFilterPopupUpdate(filterCategories)
            }
        }
    }

}
