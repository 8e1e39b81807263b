package profile

/**
 * The arguments of one REST call of ApiService (RestApiManager reads them). Open, because the user
 * use cases build it under the name userupdates.UserUpdate.
 */
open class UpdateUserDomainBody(
    @JvmField val user: com.quaderel.domain.user.UserDomainModel,
    @JvmField val tags: List<Int>?
)
