package com.quaderel.app.ui.widget.session

import agenda.domain.AgendaSessionDomainModel
import sessionticket.SessionTicket

// A session row's session and tickets under the names the row reads.

/** Whether the session is chosen (in my schedule); the row's selection writes it back. */
var AgendaSessionDomainModel.selected: Boolean?
    get() = isInMySchedule
    set(value) {
        isInMySchedule = value
    }

/** How many of the ticket are still to be had. */
internal val SessionTicket.quantity: Int get() = availableCount
