/*
 * Maps each booking reservation response through ResponseMapper.toBookingReservation and keeps the
 * list order. The result type is List<Any>, so the element type is not checked here.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.booking.BookingReservationResponse

internal class LoadBookingReservationsMapper : (List<BookingReservationResponse>) -> List<Any> {

    override fun invoke(from: List<BookingReservationResponse>): List<Any> {
        return from.map { ResponseMapper.toBookingReservation(it) }
    }
}
