package po

/** The speaker component whose stored speakers to observe (SpeakersStorage reads it). */
data class ObserveSpeakersDomainBody(@JvmField val componentId: Int)
