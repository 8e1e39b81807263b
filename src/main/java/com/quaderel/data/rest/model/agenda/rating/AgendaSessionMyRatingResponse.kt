/*
 * Holds one saved response to a session rating question, as read from JSON by Gson.
 */
package com.quaderel.data.rest.model.agenda.rating

import com.google.gson.annotations.SerializedName

/**
 * Answer ids and the open-question text are both nullable, so a response may carry either, both or
 * neither of them.
 */
data class AgendaSessionMyRatingResponse(
    @field:SerializedName("agenda_session_id") val agendaSessionId: Int,
    @field:SerializedName("agenda_session_rating_id") val agendaSessionRatingId: Int,
    @field:SerializedName("agenda_session_answer_ids") val agendaSessionAnswersIds: List<Int>?,
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("open_question_response") val openQuestionResponse: String?
)
