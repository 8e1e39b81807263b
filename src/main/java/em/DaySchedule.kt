package em

/** The day schedule of a meeting suggestion under the name the REST mappers use. */
typealias DaySchedule = slots.DaySchedule
