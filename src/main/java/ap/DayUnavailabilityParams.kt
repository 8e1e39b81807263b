package ap

/** A day's unavailable ranges to turn into free ranges, under the name that the availability screen's steps use. */
typealias DayUnavailabilityParams = availability.DayUnavailabilityParams
