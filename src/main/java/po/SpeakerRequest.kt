package po

/** Which speaker to load: the speaker's uuid (within the event the load use case reads). */
open class SpeakerRequest(@JvmField val uuid: String)
