/*
 * Maps stored meeting sessions to TimeSlot values one to one, in input order.
 */
package com.quaderel.data.storage.pelravan

import agenda.domain.AgendaDay
import com.quaderel.data.database.model.meetings.MeetingSession
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel
import timeslots.TimeSlot

internal class MeetingSessionsToTimeSlots: (List<MeetingSession>) -> List<TimeSlot> {

    override operator fun invoke(sessions: List<MeetingSession>): List<TimeSlot> {
        // Tag fields are renamed: colorHex becomes color, title becomes name and priority becomes
        // sortOrder. The day is rebuilt as an AgendaDay from the session day's id and date. Other
        // fields copy across unchanged, and an empty input gives an empty list.
        return sessions.map { session ->
            TimeSlot(
                id = session.id,
                componentId = session.componentId,
                startTime = session.startTime,
                endTime = session.endTime,
                lastUpdated = session.lastUpdated,
                title = session.title,
                maxCapacity = session.maxCapacity,
                tags = session.tags.map { tag ->
                    PelraVanPlaceTagDomainModel(
                        tagId = tag.tagId,
                        color = tag.colorHex,
                        name = tag.title,
                        sortOrder = tag.priority
                    )
                },
                day = session.day.run { AgendaDay(id, date) }
            )
        }
    }

}
