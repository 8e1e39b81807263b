package events

/** The same class as com.quaderel.data.database.model.event.EventDisplayData (one class under two names). */
typealias EventDisplayData = com.quaderel.data.database.model.event.EventDisplayData
