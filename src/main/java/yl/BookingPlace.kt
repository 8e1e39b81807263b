package yl

/** The booking BookingPlace under the name the REST mapper and the booking storage use. */
typealias BookingPlace = booking.BookingPlace
