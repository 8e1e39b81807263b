package app.availability

import agenda.domain.AgendaDay

/**
 * One availability range that an availability bar shows: the event [day] it lies in and its
 * [startTime] and [endTime] (epoch millis).
 */
data class Availability(
    @JvmField val day: AgendaDay,
    @JvmField val startTime: Long,
    @JvmField val endTime: Long
)
