package booking

import agenda.domain.AgendaDay

/**
 * One bookable session slot of a booking component: on [day] from [timeStart] to [timeEnd]
 * (platform date-time texts) at [place], with the options ([filters]) to pick from.
 */
data class SlotOption(
    @JvmField val id: Int,
    @JvmField val day: AgendaDay,
    @JvmField val timeStart: String,
    @JvmField val timeEnd: String,
    @JvmField val place: BookingPlace,
    @JvmField val filters: List<SlotTime>
)
