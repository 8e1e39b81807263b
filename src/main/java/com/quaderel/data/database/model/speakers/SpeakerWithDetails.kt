package com.quaderel.data.database.model.speakers

/** A speaker row with its details row (null while only the summary is stored). */
data class SpeakerWithDetails(
    @JvmField val speaker: SpeakerInfo,
    @JvmField val details: SpeakerDetails?
)
