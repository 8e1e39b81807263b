package speakerdb

/** A stored speaker row (com.quaderel.data.database.model.speakers.SpeakerInfo) under the name the moderator store reads it. */
typealias SpeakerDB = com.quaderel.data.database.model.speakers.SpeakerInfo
