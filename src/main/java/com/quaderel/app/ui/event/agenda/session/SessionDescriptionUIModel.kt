package com.quaderel.app.ui.event.agenda.session

import session.ErrorState
import session.IdleState

/**
 * What the session details screen is told once by its view model: the reminder set or removed,
 * the session's new attendee count (session.AttendeesUpdated), no seat left on the session's
 * ticket, or that signing in is needed first. The view model's steps name the same events
 * session.* (a session.SessionEvent each) and sessionstate.ReminderSetState/ReminderRemovedState.
 */
abstract class SessionDescriptionUIModel {

    /** The reminder is set. */
    object ReminderScheduled : SessionDescriptionUIModel()

    /** The reminder is removed. */
    object ReminderDeleted : SessionDescriptionUIModel()

    companion object {
        /** No seat is left on the session's ticket (session.IdleState). */
        val TicketLimitExceeded: SessionDescriptionUIModel
            get() = IdleState.INSTANCE

        /** Attending needs a signed-in user (session.ErrorState). */
        val LoginRequired: SessionDescriptionUIModel
            get() = ErrorState.INSTANCE
    }
}
