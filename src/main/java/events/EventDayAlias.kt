package events

/** The same class as com.quaderel.data.database.model.event.EventDay (one class under two names). */
typealias EventDay = com.quaderel.data.database.model.event.EventDay
