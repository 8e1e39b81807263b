package meetings

/** The same class as com.quaderel.data.database.model.meetings.RemoteMeetingsWithUsers (one class under two names). */
typealias RemoteMeetingsWithUsers = com.quaderel.data.database.model.meetings.RemoteMeetingsWithUsers
