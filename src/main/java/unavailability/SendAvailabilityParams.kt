package unavailability

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class SendAvailabilityParams(
    @JvmField val eventId: Int,
    @JvmField val unavailabilities: List<UnavailabilityRange>
)

/** One time range in which the user is not available (start and end as timestamps). */
data class UnavailabilityRange(@JvmField val start: Long, @JvmField val end: Long)
