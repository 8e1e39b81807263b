package bp

import agenda.domain.AgendaDay
import timeslots.TimeRange

/** One event [day] with the ranges in which the user is not available ([unavailability], epoch millis). */
class DayAvailability(@JvmField val day: AgendaDay, timeSlots: List<TimeRange>) {
    @JvmField val unavailability: List<TimeRange> = timeSlots

    override fun equals(other: Any?): Boolean =
        other is DayAvailability && other.day == day && other.unavailability == unavailability

    override fun hashCode(): Int = 31 * day.hashCode() + unavailability.hashCode()

    override fun toString(): String = "DayAvailability(day=$day, unavailability=$unavailability)"
}
