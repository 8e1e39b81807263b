package availability

import agenda.domain.AgendaDay
import timeslots.TimeRange

/** A user's unavailable ranges on one event [day], in the event's [timeZone], to be turned into free slots. */
data class DayUnavailabilityParams(
    @JvmField val unavailableSlots: List<TimeRange>,
    @JvmField val day: AgendaDay,
    @JvmField val timeZone: String
)
