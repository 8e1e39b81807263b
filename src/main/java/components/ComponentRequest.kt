package components

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class ComponentRequest(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int
) {
    /** Java callers written against a default-argument form pass a defaults mask last; the ids are all there is. */
    constructor(eventId: Int, componentId: Int, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this(eventId, componentId)
}
