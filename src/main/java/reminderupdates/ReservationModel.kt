package reminderupdates

import com.quaderel.domain.booking.model.BookingReservationDomainModel

/** An accepted booking [reservation]: a reminder is to be set before it starts. */
data class ReservationModel(@JvmField val reservation: BookingReservationDomainModel)
