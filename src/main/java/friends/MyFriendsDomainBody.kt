package friends

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class MyFriendsDomainBody(
    @JvmField val page: Int,
    @JvmField val query: String
)
