/*
 * Hands the fetched AgendaSessionResponse list, plus the nullable Int list given at construction,
 * to ResponseMapper.toAgendaSessions, producing an AgendaSessionInsertModel.
 */
package com.quaderel.data.rest

import app.data.model.AgendaSessionInsertModel
import com.quaderel.data.mapper.ResponseMapper

private class RestApiManagerGetAgendaSessions1(private val sessions: List<Int?>) : (List<AgendaSessionResponse>) -> AgendaSessionInsertModel {
    override fun invoke(list: List<AgendaSessionResponse>) = ResponseMapper.toAgendaSessions(list, sessions)
}
