package com.quaderel.domain.booking.model

/** Where a booking reservation stands: the four states that the server sends. */
sealed class BookingReservationStatusDomainModel {
    object Accepted : BookingReservationStatusDomainModel()
    object Pending : BookingReservationStatusDomainModel()
    object Canceled : BookingReservationStatusDomainModel()
    object Declined : BookingReservationStatusDomainModel()
}
