/*
 * Maps meeting session responses to sessions, parsing start and end times with the shared
 * formatter and building each session's day under the request body's event id.
 */
package com.quaderel.data.rest

import app.agenda.model.EventDay
import com.quaderel.data.database.model.meetings.MeetingSession
import app.pelravan.request.LoadPelraVanMeetingSessionsDomainBody
import app.dates.dateTimeFormatter
import app.dates.parseTimestamp
import com.quaderel.data.mapper.ResponseMapper.toBusinessTags
import com.quaderel.data.rest.model.pelravan.MeetingSessionResponse

internal class GetMeetingSessionsMapper(
    private val event: LoadPelraVanMeetingSessionsDomainBody
) : (Any) -> Any {

    override fun invoke(params: Any): Any {
        return (params as List<MeetingSessionResponse>).map { response ->
            response.run {
                // Duration is timePeriod times 60 000 in Long arithmetic, so 30 minutes gives 1
                // 800 000 ms; inside sessionDay.run, id is the day's id, not the session's.
                MeetingSession(
                    id,
                    componentId,
                    timeStart.parseTimestamp(dateTimeFormatter),
                    timeEnd.parseTimestamp(dateTimeFormatter),
                    timePeriod * 60L * 1000L,
                    title,
                    order,
                    places.toBusinessTags(),
                    sessionDay.run { EventDay(id, event.eventId, sessionDay.date) }
                )
            }
        }
    }
}
