package timeslots

import agenda.domain.AgendaDay

/** A free stretch of one event day, from [begin] to [end] (epoch millis). */
data class AvailableSlot(
    @JvmField val day: AgendaDay,
    @JvmField val begin: Long,
    @JvmField val end: Long
)
