package com.quaderel.data.database.model.moderator

/**
 * The signed-in user moderates this exhibitor (row of exhibitor_moderators).
 */
data class ExhibitorModeratorEntity(
    @JvmField val exhibitorId: Int,
    @JvmField val userId: String
)
