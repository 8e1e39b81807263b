package events

/** The same class as com.quaderel.data.database.model.event.UnavailabilityDB (one class under two names). */
typealias UnavailabilityDB = com.quaderel.data.database.model.event.UnavailabilityDB
