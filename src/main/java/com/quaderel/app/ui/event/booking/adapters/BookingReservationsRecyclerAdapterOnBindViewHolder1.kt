/*
 * Click callback that casts its argument to a booking reservation and hands it to the adapter's
 * hostCallbacks.onBookingClick, returning Unit.
 */
package com.quaderel.app.ui.event.booking.adapters

import com.quaderel.domain.booking.model.BookingReservationDomainModel as BookingReservation

class BookingReservationsRecyclerAdapterOnBindViewHolder1(
    private val adapter: BookingReservationsRecyclerAdapter
) : callbacks.Callback {
    override fun invoke(it: Any?): Any? {
        adapter.hostCallbacks.onBookingClick(
            it as BookingReservation
        )
        return Unit
    }
}
