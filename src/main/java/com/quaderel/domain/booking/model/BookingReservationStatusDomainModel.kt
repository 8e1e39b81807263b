package com.quaderel.domain.booking.model

/** Where a booking reservation stands: the four states that the server sends. */
sealed class BookingReservationStatusDomainModel : java.io.Serializable {
    data object Accepted : BookingReservationStatusDomainModel()
    data object Pending : BookingReservationStatusDomainModel()
    data object Canceled : BookingReservationStatusDomainModel()
    data object Declined : BookingReservationStatusDomainModel()
}
