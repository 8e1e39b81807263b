package friends

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class UpdateMyFriendsDomainBody(
    @JvmField val lastUpdate: Long?
)
