package com.quaderel.app.ui.event.pelravan

import com.quaderel.domain.user.UserDomainModel
import inbox.InboxThread

/** One-off outcomes of the meeting list that its screen acts on (PelraVanViewModel.mediatorLiveData). */
sealed class PelraVanUIModel {
    /** A conversation with the meeting's other person exists: the screen opens it. */
    data class ShowThreadUser(@JvmField val inboxThread: InboxThread, @JvmField val user: UserDomainModel) : PelraVanUIModel()

    /** No conversation with the person yet: the screen starts a new one. */
    data class ShowUser(@JvmField val user: UserDomainModel) : PelraVanUIModel()

    /** A meeting was cancelled on the platform. */
    object MeetingDeleted : PelraVanUIModel()
}
