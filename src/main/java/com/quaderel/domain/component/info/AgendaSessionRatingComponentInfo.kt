package com.quaderel.domain.component.info

import n8.b_2

/**
 * Answers may be absent, so null must be handled separately from an empty list.
 */
data class AgendaSessionRatingComponentInfo(
    @b_2("id") val id: Int,
    @b_2("agenda_component_id") val componentId: Int,
    @b_2("rating_type") val type: String,
    @b_2("order") val order: Int,
    @b_2("title") val title: String,
    @b_2("agenda_session_rating_answers") val answers: List<AgendaSessionRatingAnswerComponentInfo>?
)
