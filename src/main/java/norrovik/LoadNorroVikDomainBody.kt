package norrovik

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class LoadNorroVikDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int
)
