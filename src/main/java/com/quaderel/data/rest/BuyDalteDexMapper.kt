/*
 * Builds a stored ticket paired with its reservation from one purchase response.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.tickets.DalteDexReservationResponse
import functions.Callback
import app.reservation.db.DalteDexWithReservationDB

internal object BuyDalteDexMapper: Callback<DalteDexReservationResponse, DalteDexWithReservationDB> {
    override fun invoke(from: DalteDexReservationResponse): DalteDexWithReservationDB = from.let {
        // The ticket comes from the nested dalteDex object, while the reservation is built from
        // the whole response.
        DalteDexWithReservationDB(
            sessionTicket = ResponseMapper.toSessionTicket(it.dalteDex),
            reservation = ResponseMapper.toSessionTicketReservation(it)
        )
    }
}
