/*
 * Once the meeting's component is loaded, posts a RescheduleBusinessMatchingMeeting navigation
 * event carrying that component, the meeting and the other attendee.
 */
package com.quaderel.app.ui.event.agenda.myschedule

import agenda.ui.AgendaViewModel
import agenda.ui.RescheduleBusinessMatchingMeeting
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import com.quaderel.domain.component.model.ComponentDomainModel
import kotlin.jvm.internal.Lambda
import app.storage2.PreferencesStorage

internal class MyScheduleViewModelReschedulePelraVanMeeting1(private val meeting: PelraVanMeetingDomainModel, private val viewModel: AgendaViewModel): Lambda<Unit>(1), kotlin.jvm.functions.Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val componentDomainModel = p1 as ComponentDomainModel
        // initiatorAttendee is whichever party is not the logged-in user. If the logged-in user
        // with id 7 initiated the meeting, the invitee is passed; otherwise the initiator is
        // passed.
        val initiatorAttendee = if (meeting.initiator.id == (viewModel.storageRepository as PreferencesStorage).getCurrentLoggedInUserId()) {
            meeting.invitee
        } else meeting.initiator
        viewModel.navigationEvents.postValue(
                RescheduleBusinessMatchingMeeting(
                        component = componentDomainModel,
                        meeting = meeting,
                        initiatorAttendee = initiatorAttendee
                )
        )
    }
}
