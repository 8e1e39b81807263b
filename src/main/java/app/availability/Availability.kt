package app.availability

import agenda.domain.AgendaDay
import java.time.Instant

/**
 * One availability range that an availability bar shows: the event [day] it lies in and its
 * [startTime] and [endTime] (epoch millis). The availability transforms call it a free slot
 * (timeslots.AvailableSlot) with [begin] and [end]; the availability screen reads its bounds as
 * instants ([startDate], [endDate]).
 */
data class Availability(
    @JvmField val day: AgendaDay,
    @JvmField val startTime: Long,
    @JvmField val endTime: Long
) {
    /**
     * A new range of [day] from [startDate] to [endDate], as the availability screen adds one; [id] is
     * the new range's id (DEFAULT_ID): free ranges keep none, the platform's ids are the unavailable ranges'.
     */
    constructor(@Suppress("UNUSED_PARAMETER") id: Int, startDate: Instant, endDate: Instant, day: AgendaDay) :
        this(day, startDate.toEpochMilli(), endDate.toEpochMilli())

    val begin: Long get() = startTime
    val end: Long get() = endTime
    val startDate: Instant get() = Instant.ofEpochMilli(startTime)
    val endDate: Instant get() = Instant.ofEpochMilli(endTime)
}
