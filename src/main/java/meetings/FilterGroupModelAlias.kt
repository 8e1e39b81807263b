package meetings

/** The same class as com.quaderel.data.database.model.meetings.FilterGroupModel (one class under two names). */
typealias FilterGroupModel = com.quaderel.data.database.model.meetings.FilterGroupModel
