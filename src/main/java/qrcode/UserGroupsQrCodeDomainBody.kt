package qrcode

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class UserGroupsQrCodeDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val code: String
)
