package yl

/** The same class as com.quaderel.data.database.model.booking.BookingReservation (one class under two names). */
typealias BookingReservation = com.quaderel.data.database.model.booking.BookingReservation
