/*
 * Collects the ids of events whose attend result failed.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.attendees.AttendEventResponse
import events.DeleteEventsDomainBody
import functions.Callback

internal class AttendEventMapper: Callback<List<AttendEventResponse>, DeleteEventsDomainBody> {
    /**
     * Only the exact status "error" counts, so for statuses [ok, error] only the second event's id
     * is kept, and an empty list yields no ids.
     */
    override fun invoke(from: List<AttendEventResponse>): DeleteEventsDomainBody = DeleteEventsDomainBody(
        eventsIds = from.filter { it.status == "error" }.map { it.eventId }
    )
}
