package com.quaderel.data.database.model.event

/** One stored unavailability interval of the user at an event, in epoch milliseconds. */
data class UnavailabilityDB(
    @JvmField val id: Int,
    @JvmField val eventId: Int,
    @JvmField val timeFrom: Long,
    @JvmField val timeTo: Long
)
