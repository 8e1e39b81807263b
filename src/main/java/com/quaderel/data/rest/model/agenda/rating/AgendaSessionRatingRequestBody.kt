/*
 * Builds one question's response for submission, and Gson writes it out under the annotated keys.
 */
package com.quaderel.data.rest.model.agenda.rating

import com.google.gson.annotations.SerializedName

/**
 * Either field may be null, and by default Gson leaves null fields out of the JSON.
 */
data class AgendaSessionRatingRequestBody(
    @field:SerializedName("agenda_session_rating_id") val agendaSessionRatingId: Int,
    @field:SerializedName("agenda_session_answer_ids") val agendaSessionRatingAnswerIds: List<Int>?,
    @field:SerializedName("open_question_answer") val openQuestionAnswer: String?
)
