/*
 * Converts one session response in two steps: MeetingResponseConverter.convertSession first, then
 * ResponseMapper.toAgendaSessions together with the list of session ids given at construction.
 */
package com.quaderel.data.rest

import agendaconverters.MeetingResponseConverter
import app.data.model.AgendaSessionInsertModel
import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.agenda.AgendaSessionResponse

internal class RestApiManagerGetSession(private val sessions: List<Int>) :
    (AgendaSessionResponse) -> AgendaSessionInsertModel {

    override fun invoke(it: AgendaSessionResponse): AgendaSessionInsertModel =
        ResponseMapper.toAgendaSessions(MeetingResponseConverter.convertSession(it), sessions)
}
