/*
 * Wraps each ticket list item in a TicketReservationResult, one per element in input order, so
 * empty input gives empty output.
 */
package com.quaderel.app.ui.global.search

import app.search.TicketReservationResult
import app.checkin.model.TicketListItem

class SearchViewModelSearch14 : (List<TicketListItem>) -> List<TicketReservationResult> {

    override fun invoke(it: List<TicketListItem>): List<TicketReservationResult> {
        return it.map { TicketReservationResult(it) }
    }

}
