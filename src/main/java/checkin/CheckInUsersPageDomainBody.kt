package checkin

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class CheckInUsersPageDomainBody(
    @JvmField val source: com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel,
    @JvmField val page: Int,
    @JvmField val query: String
)
