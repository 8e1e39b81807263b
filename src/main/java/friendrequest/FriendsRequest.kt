package friendrequest

/** One page of the user's contacts, narrowed by a search text. */
data class FriendsRequest(
    @JvmField val page: Int,
    @JvmField val query: String?
)
