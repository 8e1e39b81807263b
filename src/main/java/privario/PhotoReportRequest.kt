package privario

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class PhotoReportRequest(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val photoId: Int
)
