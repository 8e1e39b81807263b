package meetings

/** The same class as com.quaderel.data.database.model.meetings.FilterGroupJoin (one class under two names). */
typealias FilterGroupJoin = com.quaderel.data.database.model.meetings.FilterGroupJoin
