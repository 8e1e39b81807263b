package ap

/** The availability that is sent for an event, under the name that the availability screen and the events store use. */
typealias SendAvailabilityParams = unavailability.SendAvailabilityParams
