/*
 * Builds a flat list of the user's reservations for display, with event tickets first and session
 * reservations second. Each group is sorted with its own DaySorter, mapped to row items and
 * preceded by a SectionItem header whose title is read from string resources through the view
 * model's context. A group with no entries gets no header, so if both are empty the result is an
 * empty list.
 */
package com.quaderel.app.ui.global.search

import com.quaderel.kongresmeblarstwa.R
import reservations.TicketReservationsDomainModel
import app.search.SearchViewModel
import x.DaySorter
import app.checkin.model.AgendaSessionItem
import app.checkin.model.EventItem
import app.checkin.model.SectionItem

class SearchViewModelSearch13(private val viewModel: SearchViewModel) : (TicketReservationsDomainModel) -> List<Any> {

    override fun invoke(it: TicketReservationsDomainModel): List<Any> {
        val context = viewModel.context
        val ticketItems = arrayListOf<Any>()

        if (it.eventTicketReservations.isNotEmpty()) {
            val tickets = it.eventTicketReservations
                .sortedWith(
                    DaySorter(13)
                )
                .map { EventItem(it) }

            // The header is added before its items so it sits directly above them in the list.
            ticketItems.add(SectionItem(context.getString(R.string.tickets_event_tab_title)))
            ticketItems.addAll(tickets)
        }

        // This group is appended after the event group, so event tickets always come first when
        // both are present.
        if (it.dalteDexReservations.isNotEmpty()) {
            val tickets = it.dalteDexReservations
                .sortedWith(
                    DaySorter(14)
                )
                .map { AgendaSessionItem(it) }

            ticketItems.add(SectionItem(context.getString(R.string.tickets_session_tab_title)))
            ticketItems.addAll(tickets)
        }

        return ticketItems
    }

}
