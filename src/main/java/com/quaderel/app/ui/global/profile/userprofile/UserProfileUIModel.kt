package com.quaderel.app.ui.global.profile.userprofile

import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.user.UserDomainModel
import inbox.InboxThread

/**
 * What the user profile screen is told by its view model: the loaded user (and whether it is the
 * signed-in user's own profile), and the one-off outcomes of its actions.
 */
sealed class UserProfileUIModel {
    data class UserLoaded(val user: UserDomainModel, val isMyProfile: Boolean) : UserProfileUIModel()

    object FriendRequestSent : UserProfileUIModel()

    object FriendRemoved : UserProfileUIModel()

    /** A conversation with the user exists already: open it. */
    data class InboxThreadAlreadyExists(val thread: InboxThread) : UserProfileUIModel()

    /** No conversation with the user yet: open a new one. */
    object InboxThreadNotExists : UserProfileUIModel()

    /** The attendee list of event [componentId] filtered by the user tag [tagId]. */
    data class NavigateToAttendees(val componentId: Int, val tagId: Int) : UserProfileUIModel()

    /** The event has no business matching that the user can be met through. */
    object PelraVanNotAvailable : UserProfileUIModel()

    /** The business matching components to pick from (asked for by a click). */
    data class ShowPelraVanComponents(val components: List<ComponentDomainModel>) : UserProfileUIModel()
}
