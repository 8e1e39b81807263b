package meetings

/** The same class as com.quaderel.data.database.model.meetings.Meeting (one class under two names). */
typealias Meeting = com.quaderel.data.database.model.meetings.Meeting
