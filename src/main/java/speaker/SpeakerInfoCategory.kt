package speaker

/** Where a speaker stands among a session's speakers (`session_speaker_join.speakerOrder`). */
data class SpeakerInfoCategory(
    @JvmField val speakerOrder: Int
)
