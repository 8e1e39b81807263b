package bravano

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class BravanoSyncArgument(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int
)
