package friendrequest

/** Asks for the changes to the user's contacts since a time (epoch milliseconds; null: all of them). */
data class FriendsDomainBody(
    @JvmField val lastUpdate: Long?
)
