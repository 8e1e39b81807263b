package com.quaderel.data.database.model.event

/** One stored unavailability interval of the user at an event, in epoch milliseconds. */
data class UnavailabilityDB(
    @JvmField val id: Int,
    @JvmField val eventId: Int,
    @JvmField val timeFrom: Long,
    @JvmField val timeTo: Long
) {
    /** The same values under the names the DAO binds (the table's column names). */
    @JvmField val unavailabilityId: Int = id
    @JvmField val fromTimestamp: Long = timeFrom
    @JvmField val toTimestamp: Long = timeTo
    /** The bounds of the interval, as the unavailability storage reads them. */
    @JvmField val start: Long = timeFrom
    @JvmField val end: Long = timeTo
}
