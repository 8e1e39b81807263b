package timeslots

/** A free stretch of one event day, from begin to end (epoch millis): the availability bar's range. */
typealias AvailableSlot = app.availability.Availability
