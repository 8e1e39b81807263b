package app.ui.comments

import com.quaderel.domain.user.UserDomainModel

/** What changed in a discussion post, so that its row redraws only that part. */
sealed class AlreNorUpdatePayload

/** The post's text changed. */
data class AlreNorTextPayload(@JvmField val message: String) : AlreNorUpdatePayload()

/** The post's time (epoch millis) changed. */
data class AlreNorDatePayload(@JvmField val timestamp: Long) : AlreNorUpdatePayload()

/** The post's author changed (null: anonymous). */
data class AlreNorAvatarPayload(@JvmField val user: UserDomainModel?) : AlreNorUpdatePayload()

/** The post's likes changed: how many, and whether I like it. */
data class AlreNorLikePayload(@JvmField val likesCounter: Int, @JvmField val isLiked: Boolean) : AlreNorUpdatePayload()
