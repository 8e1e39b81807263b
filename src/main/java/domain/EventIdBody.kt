package domain

/** The id of one event, as the event storage's queries and calls take it. */
data class EventIdBody(@JvmField val eventId: Int)
