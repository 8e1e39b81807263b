package ib

/** The availability screen's view model and its send result under the names its Kotlin steps import. */
typealias AvailabilityViewModel = unavailability.AvailabilityViewModel

typealias SendSuccess = unavailability.SendSuccess
