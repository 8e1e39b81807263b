package unavailability

import timeslots.TimeRange

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class SendAvailabilityParams(
    @JvmField val eventId: Int,
    @JvmField val unavailabilities: List<TimeRange>
)

/** One time range in which the user is not available (start and end as timestamps), not yet on the platform. */
class UnavailabilityRange(start: Long, end: Long) : TimeRange(0, start, end)
