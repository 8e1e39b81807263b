package com.quaderel.data.rest.model.agenda.rating

import n8.b_2

/**
 * The user's own rating of one session. The answer ids may be null, and the open text uses a
 * different key here than in the request body.
 */
data class AgendaSessionMyRatingResponse(
    @field:b_2("agenda_session_id") val agendaSessionId: Int,
    @field:b_2("agenda_session_rating_id") val agendaSessionRatingId: Int,
    @field:b_2("agenda_session_answer_ids") val agendaSessionAnswersIds: List<Int>?,
    @field:b_2("id") val id: Int,
    @field:b_2("open_question_response") val openQuestionResponse: String?
)
