package com.quaderel.app.ui.event.tickets.search

import android.widget.TextView
import app.agenda.tickets.AgendaTicketViewHolder
import app.agenda.tickets.PlaceholderViewHolder
import com.quaderel.domain.tickets.model.DalteDexReservationDomainModel
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel
import com.quaderel.kongresmeblarstwa.R
import i9.SectionViewHolder

/** The ticket search list's rows: a section title, an event ticket, an agenda session ticket. */

internal fun SectionViewHolder.setTitle(title: String) = bind(title)

/** An event ticket row: the event's title and the ticket's name; a tap hands the ticket on. */
internal fun AgendaTicketViewHolder.onBind(
    ticket: EventTicketReservationDomainModel,
    onClick: (EventTicketReservationDomainModel) -> Unit
) {
    itemView.findViewById<TextView>(R.id.item_search_event_ticket_title_text_view).text = ticket.eventDisplayData.title
    itemView.findViewById<TextView>(R.id.item_search_event_ticket_subname_text_view).text = ticket.ticketName
    itemView.setOnClickListener { onClick(ticket) }
}

/** An agenda session ticket row: the session's name and the ticket's name; a tap hands the ticket on. */
internal fun PlaceholderViewHolder.onBind(
    ticket: DalteDexReservationDomainModel,
    onClick: (DalteDexReservationDomainModel) -> Unit
) {
    itemView.findViewById<TextView>(R.id.item_search_agenda_session_ticket_title_text_view).text =
        ticket.agendaSessionDisplayData.name
    itemView.findViewById<TextView>(R.id.item_search_agenda_session_ticket_subname_text_view).text = ticket.ticketName
    itemView.setOnClickListener { onClick(ticket) }
}
