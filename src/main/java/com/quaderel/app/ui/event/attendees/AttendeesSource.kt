/*
 * Names whose attendee list to load; each kind compares by its own ids, so two sources built from
 * the same numbers are equal and hash alike.
 */
package com.quaderel.app.ui.event.attendees

import java.io.Serializable

/**
 * Whose attendees a list shows: the whole event's (optionally narrowed to one filter tag) or one
 * agenda session's.
 */
sealed class AttendeesSource(@JvmField val eventId: Int) : Serializable {

    class Event(eventId: Int, @JvmField val filterId: Int? = null) : AttendeesSource(eventId) {
        override fun equals(other: Any?) = other is Event && other.eventId == eventId && other.filterId == filterId
        /**
         * A null filter hashes as 0, so Event(3) and Event(3, 0) both give 93, yet equals still
         * tells them apart; Session(3, 0) also gives 93 but fails the type check.
         */
        override fun hashCode() = 31 * eventId + (filterId ?: 0)
        override fun toString() = "Event(eventId=$eventId, filterId=$filterId)"
    }

    class Session(eventId: Int, @JvmField val sessionId: Int) : AttendeesSource(eventId) {
        override fun equals(other: Any?) = other is Session && other.eventId == eventId && other.sessionId == sessionId
        override fun hashCode() = 31 * eventId + sessionId
        override fun toString() = "Session(eventId=$eventId, sessionId=$sessionId)"
    }
}
