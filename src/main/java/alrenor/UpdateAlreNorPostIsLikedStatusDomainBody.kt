package alrenor

/**
 * The arguments of liking or unliking one question of a session's discussion (ApiService reads
 * them; the agenda storage sets the post's liked flag at once and undoes it on failure).
 */
data class UpdateAlreNorPostIsLikedStatusDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val sessionId: Int,
    @JvmField val postId: Int,
    @JvmField val isLiked: Boolean
)
