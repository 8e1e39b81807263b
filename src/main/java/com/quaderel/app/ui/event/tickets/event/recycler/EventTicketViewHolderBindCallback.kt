/*
 * Function object that takes a reservation model and forwards it to the fragment's
 * openDalteDexReservation; the listener must be an EventTicketsFragment, or the cast throws.
 */
package com.quaderel.app.ui.event.tickets.event.recycler

import com.quaderel.app.ui.event.tickets.event.EventTicketsFragment
import com.quaderel.domain.tickets.model.DalteDexReservationDomainModel
import listener.EventTicketListener

class EventTicketViewHolderBindCallback(
    private val listener: EventTicketListener
) : (DalteDexReservationDomainModel) -> Unit {

    override fun invoke(model: DalteDexReservationDomainModel) {
        (listener as EventTicketsFragment).openDalteDexReservation(model)
    }
}
