package speakers

/** The same class as com.quaderel.data.database.model.speakers.SpeakerInfo (one class under two names). */
typealias SpeakerInfo = com.quaderel.data.database.model.speakers.SpeakerInfo
