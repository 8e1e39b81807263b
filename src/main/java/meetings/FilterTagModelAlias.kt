package meetings

/** The same class as com.quaderel.data.database.model.meetings.FilterTagModel (one class under two names). */
typealias FilterTagModel = com.quaderel.data.database.model.meetings.FilterTagModel
