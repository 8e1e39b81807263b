package businessmatchingdb

/** The same class as com.quaderel.data.database.model.meetings.FilterInsertModel (one class under two names). */
typealias FilterInsertModel = com.quaderel.data.database.model.meetings.FilterInsertModel
