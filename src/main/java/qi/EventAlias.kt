package qi

/** The same class as com.quaderel.data.database.model.event.Event (one class under two names). */
typealias Event = com.quaderel.data.database.model.event.Event
