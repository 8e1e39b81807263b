package com.quaderel.domain.component.info

import n8.b_2

/**
 * Each b_2 string gives the wire key for its field, so renaming a property leaves parsing
 * unchanged.
 */
data class AgendaSessionRatingAnswerComponentInfo(
    @b_2("id") val id: Int,
    @b_2("agenda_session_rating_id") val agendaSessionRatingId: Int,
    @b_2("text") val text: String,
    @b_2("order") val order: Int
)
