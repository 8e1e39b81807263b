package com.quaderel.app.ui.event.tickets.event.recycler;

import com.quaderel.domain.tickets.model.DalteDexReservationDomainModel;

import ticketholder.EventTicketHostCallbacks;

/** A session ticket's click in a ticket row: the tickets screen opens that reservation (EventTicketViewHolderBindCallback). */
final class EventTicketViewHolder$bind$1$1 implements callback.Callback {
    final EventTicketViewHolderBindCallback callback;

    EventTicketViewHolder$bind$1$1(EventTicketHostCallbacks hostCallbacks) {
        this.callback = new EventTicketViewHolderBindCallback(hostCallbacks);
    }

    @Override
    public Object invoke(Object reservation) {
        callback.invoke((DalteDexReservationDomainModel) reservation);
        return kotlin.Unit.INSTANCE;
    }
}
