package yl

/** The same class as com.quaderel.domain.booking.model.BookingReservationDomainModel (one class under two names). */
typealias BookingReservation = com.quaderel.domain.booking.model.BookingReservationDomainModel
