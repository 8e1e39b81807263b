package availability

import agenda.domain.AgendaDay
import timeslots.AvailableSlot

/** A user's free slots on one event [day], in the event's [timeZone], to be turned into unavailable ranges. */
data class AvailabilityModel(
    @JvmField val availableSlots: List<AvailableSlot>,
    @JvmField val day: AgendaDay,
    @JvmField val timeZone: String
)
