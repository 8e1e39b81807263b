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

/**
 * Binds a session row of the agenda list: a selection change is reported with its session, and
 * a speaker tap goes to [speakerClickListener] (without one it opens the session, as a tap on the
 * row does).
 */
fun SessionViewHolder.bind(
    session: AgendaSessionDomainModel,
    eventColors: com.quaderel.domain.event.model.EventColorsDomainModel,
    isSelectionMode: Boolean,
    onSessionClickListener: (AgendaSessionDomainModel) -> Unit,
    speakerClickListener: ((com.quaderel.domain.speakers.SpeakerDomainModel) -> Unit)?,
    onSelectionChangeCallback: (AgendaSessionDomainModel, Boolean) -> Unit
) = bind(session, eventColors, isSelectionMode, onSessionClickListener, speakerClickListener) { selected ->
    onSelectionChangeCallback(session, selected)
}

