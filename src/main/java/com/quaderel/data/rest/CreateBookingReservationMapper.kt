/*
 * Turns a newly created booking reservation response into its database model.
 */
package com.quaderel.data.rest

import com.quaderel.data.database.model.booking.BookingReservationDB
import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.booking.BookingReservationResponse
import functions.Callback

internal class CreateBookingReservationMapper: Callback<BookingReservationResponse, BookingReservationDB> {
    /**
     * The let block adds nothing beyond handing the response to ResponseMapper.
     */
    override fun invoke(from: BookingReservationResponse): BookingReservationDB = from.let {
        ResponseMapper.toBookingReservationDB(it)
    }
}
