package model

/** One free range of an event day as the availability screen's range bars show it, under the name the screen imports. */
typealias AvailabilityModel = app.availability.Availability
