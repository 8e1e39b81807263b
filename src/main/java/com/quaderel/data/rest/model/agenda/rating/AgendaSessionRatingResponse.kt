package com.quaderel.data.rest.model.agenda.rating

import n8.b_2

/**
 * One rating question for an agenda component. The type is kept as a raw string, and answers may
 * be null rather than an empty list.
 */
data class AgendaSessionRatingResponse(
    @field:b_2("id") val id: Int,
    @field:b_2("agenda_component_id") val componentId: Int,
    @field:b_2("rating_type") val type: String,
    @field:b_2("order") val order: Int,
    @field:b_2("title") val title: String,
    @field:b_2("agenda_session_rating_answers") val answers: List<AgendaSessionRatingAnswerResponse>?
)
