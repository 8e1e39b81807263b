package yl

import agenda.domain.AgendaDay
import com.quaderel.domain.booking.model.BookingReservationDomainModel

/** The user's accepted booking [reservations] on one [day]. */
data class DayWithReservations(@JvmField val day: AgendaDay, @JvmField val reservations: List<BookingReservationDomainModel>)
