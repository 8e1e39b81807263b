/*
 * Casts its input to Event, expands it through the domain model into its days, and rebuilds each
 * one as an EventDay that keeps id and date but takes the constructor's eventId.
 */
package com.quaderel.data.storage.events

import com.quaderel.data.mapper.DataModelMapper
import app.dates.DateUtils
import qi.Event
import qi.EventDay

internal class EventToEventDays(private val eventId: Int) : (Any) -> List<EventDay>? {

    override fun invoke(p1: Any): List<EventDay> {
        val event = p1 as Event
        return DateUtils.getEventDays(
            DataModelMapper.toEventDomainModel(event),
            true
        ).map { EventDay(id = it.id, eventId = eventId, date = it.date) }
    }
}
