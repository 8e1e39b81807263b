/*
 * Maps agenda day responses to EventDay values, taking each day's id and date from the response
 * but the event id from the request given to the constructor.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.agenda.AgendaSessionDayResponse
import nm.ModeratorAccessRequest
import qi.EventDay

class EventDaysMapper(private val request: ModeratorAccessRequest) {

    operator fun invoke(days: List<AgendaSessionDayResponse>): List<EventDay> {
        val eventId = request.eventId
        return days.map {
            EventDay(
                id = it.id,
                eventId = eventId,
                date = it.date
            )
        }
    }
}
