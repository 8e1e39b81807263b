package bp

import timeslots.TimeRange

/** An unavailable range of one day: the platform's [id] and its bounds [start] to [end] (epoch millis). */
class AvailabilityTimeSlot(id: Int, start: Long, end: Long) : TimeRange(id, start, end)
