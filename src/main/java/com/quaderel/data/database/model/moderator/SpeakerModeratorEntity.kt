package com.quaderel.data.database.model.moderator

/**
 * The signed-in user moderates this speaker (row of speaker_moderators).
 */
data class SpeakerModeratorEntity(
    @JvmField val speakerId: String,
    @JvmField val userId: String
)
