package qi

/** The same class as com.quaderel.data.database.model.event.UnavailabilityDB (one class under two names). */
typealias Unavailability = com.quaderel.data.database.model.event.UnavailabilityDB
