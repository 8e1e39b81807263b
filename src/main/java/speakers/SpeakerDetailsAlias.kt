package speakers

/** The same class as com.quaderel.data.database.model.speakers.SpeakerDetails (one class under two names). */
typealias SpeakerDetails = com.quaderel.data.database.model.speakers.SpeakerDetails
