package com.quaderel.app.ui.event.pelravan

import androidx.navigation.NavDirections
import app.navigation2.UserProfileNavArgs
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragmentType
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingNavigationOrigin
import com.quaderel.app.ui.global.inbox.thread.InboxThreadArgs
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.pelravan.model.PelraVanPersonSourceDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.kongresmeblarstwa.R
import navigation.ModuleHolder

/** Where the business matching meetings pages go. */
object PelraVanFragmentDirections {

    /** The conversation [threadId] titled [threadName]; -1 with [recipientId] starts a new one. */
    fun actionPelraVanAcceptedDestinationToInboxThreadGraph(threadId: Int, threadName: String, recipientId: String?): NavDirections =
        object : NavDirections {
            override val actionId: Int = R.id.action_global_inboxThreadFragment
            override val arguments = InboxThreadArgs(threadId, threadName, recipientId).toBundle()
        }

    /** The availability screen (the user's, for every component; it takes no arguments). */
    @Suppress("UNUSED_PARAMETER")
    fun actionPelraVanDestinationToPelraVanAvailabilityDestination(navArgs: PelraVanAvailabilityNavArgs): NavDirections =
        navdirections.ActionDirections(R.id.action_global_availabilityFragment)

    /**
     * The meeting screen with [person] in [type] mode; with no person yet (a new meeting) the person
     * picker of the component comes first, and it opens the meeting screen.
     */
    fun actionPelraVanDestinationToPelraVanMeetingDestination(
        component: ComponentDomainModel,
        person: UserDomainModel?,
        type: PelraVanMeetingFragmentType,
        navigationOrigin: PelraVanMeetingNavigationOrigin
    ): NavDirections = if (person != null) {
        ModuleHolder.pelraVanMeeting(component, person, type, navigationOrigin)
    } else {
        object : NavDirections {
            override val actionId: Int = R.id.pelraVanChoosePersonFragment
            override val arguments = android.os.Bundle().apply {
                putSerializable("component", component)
                putSerializable("source", PelraVanPersonSourceDomainModel.Attendees(component.eventId, component.id))
            }
        }
    }

    /** The profile of the user [userId] of a meeting row. */
    fun actionPelraVanDestinationToPelraVanErrorDestination(userId: String): NavDirections =
        object : NavDirections {
            override val actionId: Int = R.id.action_global_userProfileFragment
            override val arguments = UserProfileNavArgs(userId, null, false).arguments
        }
}
