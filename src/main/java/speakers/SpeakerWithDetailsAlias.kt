package speakers

/** The same class as com.quaderel.data.database.model.speakers.SpeakerWithDetails (one class under two names). */
typealias SpeakerWithDetails = com.quaderel.data.database.model.speakers.SpeakerWithDetails
