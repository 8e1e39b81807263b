package speakers

/** The same class as speakers.SessionSpeakerJoinDB, a speaker's category in one session (one class under two names). */
typealias SpeakerCategoryLink = SessionSpeakerJoinDB
