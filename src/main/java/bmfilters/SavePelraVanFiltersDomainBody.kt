package bmfilters

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class SavePelraVanFiltersDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val filters: List<PelraVanFilterSelection>
)

/** The filter tags picked in one filter group. */
data class PelraVanFilterSelection(@JvmField val groupId: Int, @JvmField val filterIds: List<Int>)
