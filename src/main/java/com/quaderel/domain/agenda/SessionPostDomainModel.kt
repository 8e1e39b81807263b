package com.quaderel.domain.agenda

import com.quaderel.domain.user.UserDomainModel

/**
 * One question of a session's discussion: its author ([user] is null for an anonymous question),
 * its text, when it was posted (epoch millis), how many likes it has and whether I liked it.
 */
data class SessionPostDomainModel(
    @JvmField val id: Int,
    @JvmField val sessionId: Int,
    @JvmField val text: String,
    @JvmField val user: UserDomainModel?,
    @JvmField val timestamp: Long,
    @JvmField val likesCounter: Int,
    @JvmField val isLiked: Boolean
)
