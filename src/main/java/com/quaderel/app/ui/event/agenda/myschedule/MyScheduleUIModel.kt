package com.quaderel.app.ui.event.agenda.myschedule

import com.quaderel.app.model.filter.FilterItem
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import com.quaderel.domain.user.UserDomainModel
import inbox.InboxThread

/** What my schedule's view model asks its screen to do or show. */
abstract class MyScheduleUIModel {

    /** Open a new conversation with [user]: there is none yet. */
    data class InboxThreadDoesNotExist(val user: UserDomainModel) : MyScheduleUIModel()

    /** Open the conversation [thread] that exists with [user]. */
    data class InboxThreadAlreadyExists(val thread: InboxThread, val user: UserDomainModel) : MyScheduleUIModel()

    /**
     * Open the business-matching screen of [component] to move [meeting] to another time, with the
     * other person of the meeting ([initiatorAttendee], the screen's [user]).
     */
    data class ReschedulePelraVanMeeting(
        val component: ComponentDomainModel,
        val meeting: PelraVanMeetingDomainModel,
        val initiatorAttendee: UserDomainModel
    ) : MyScheduleUIModel() {
        val user: UserDomainModel get() = initiatorAttendee
    }

    /** A booking reservation was cancelled. */
    object CancelBookingReservation : MyScheduleUIModel()

    /** Open the filter dialog with [agendaFilters]. */
    data class ShowFilterPopup(val agendaFilters: List<FilterItem>) : MyScheduleUIModel()

    /** Whether some filter is switched off, for the toolbar's filter indicator. */
    data class FiltersStateUpdate(val areFiltersApplied: Boolean) : MyScheduleUIModel()
}
