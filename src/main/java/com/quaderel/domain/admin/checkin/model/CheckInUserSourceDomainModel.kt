package com.quaderel.domain.admin.checkin.model

import java.io.Serializable

/**
 * What an admin checks attendees in to: the whole event (its tickets) or one agenda session.
 * Handed between screens as a Serializable extra ("extra_check_in_source").
 */
sealed class CheckInUserSourceDomainModel : Serializable {

    data class Event(
        @JvmField val eventId: Int
    ) : CheckInUserSourceDomainModel() {
        /** The event id under the name the QR reader's printer settings read. */
        val id: Int
            get() = eventId
    }

    data class AgendaSession(
        @JvmField val eventId: Int,
        @JvmField val componentId: Int,
        @JvmField val sessionId: Int
    ) : CheckInUserSourceDomainModel() {
        /** The session id under the name the check-in tasks read. */
        val agendaSessionId: Int
            get() = sessionId
    }
}
