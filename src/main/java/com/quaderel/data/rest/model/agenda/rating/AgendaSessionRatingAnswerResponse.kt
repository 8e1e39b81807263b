package com.quaderel.data.rest.model.agenda.rating

import n8.b_2

/**
 * One selectable answer. agendaSessionRatingId ties it to the id of its parent
 * AgendaSessionRatingResponse.
 */
data class AgendaSessionRatingAnswerResponse(
    @field:b_2("id") val id: Int,
    @field:b_2("agenda_session_rating_id") val agendaSessionRatingId: Int,
    @field:b_2("text") val text: String,
    @field:b_2("order") val order: Int
)
