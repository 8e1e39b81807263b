package com.quaderel.domain.booking.model

import agenda.domain.AgendaDay
import java.io.Serializable

/**
 * One booking reservation as the screens show it: the booked slot ([startTime]..[endTime], epoch
 * millis) on its [day], the [place] and the [discipline] (the filter it was booked under), and its
 * [status].
 */
data class BookingReservationDomainModel(
    @JvmField val id: Int,
    @JvmField val componentId: Int,
    @JvmField val bookingSessionId: Int,
    @JvmField val startTime: Long,
    @JvmField val endTime: Long,
    @JvmField val day: AgendaDay,
    @JvmField val place: BookingPlace,
    @JvmField val discipline: BookingFilter,
    @JvmField val status: BookingReservationStatusDomainModel
) : Serializable {
    /** The booking component, the booking session and the reservation, as a cancellation names them. */
    val bookingPageId: Int get() = componentId
    val sessionId: Int get() = bookingSessionId
    val slotId: Int get() = id
}
