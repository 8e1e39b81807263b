package com.quaderel.data.rest.model.agenda.rating

import n8.b_2

/**
 * One submitted rating. The answer ids and the open answer may each be null, and the answer-ids
 * property name differs from its key.
 */
data class AgendaSessionRatingRequestBody(
    @field:b_2("agenda_session_rating_id") val agendaSessionRatingId: Int,
    @field:b_2("agenda_session_answer_ids") val agendaSessionRatingAnswerIds: List<Int>?,
    @field:b_2("open_question_answer") val openQuestionAnswer: String?
)
