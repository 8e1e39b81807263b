/*
 * Turns the user's own session rating responses into stored rating rows, one row per response, in
 * input order.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.agenda.rating.AgendaSessionMyRatingResponse
import agenda.rating.AgendaSessionRatingResponseDB

internal class LoadMyRatingForSessionMapper : (List<AgendaSessionMyRatingResponse>) -> List<AgendaSessionRatingResponseDB> {
    override fun invoke(from: List<AgendaSessionMyRatingResponse>): List<AgendaSessionRatingResponseDB> {
        // Ids and the open-question text are copied unchanged. Only agendaSessionAnswersIds
        // changes name, becoming answersIds.
        return from.map { response ->
            AgendaSessionRatingResponseDB(
                id = response.id,
                agendaSessionId = response.agendaSessionId,
                agendaSessionRatingId = response.agendaSessionRatingId,
                openQuestionResponse = response.openQuestionResponse,
                answersIds = response.agendaSessionAnswersIds
            )
        }
    }
}
