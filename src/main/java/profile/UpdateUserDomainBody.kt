package profile

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class UpdateUserDomainBody(
    @JvmField val user: com.quaderel.domain.user.UserDomainModel,
    @JvmField val tags: List<Int>?
)
