package com.quaderel.data.database.model.booking

/** The stored booking reservation under the name the REST mapper uses. */
typealias BookingReservationDB = BookingReservation
