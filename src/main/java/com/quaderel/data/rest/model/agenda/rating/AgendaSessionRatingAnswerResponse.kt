/*
 * Describes one selectable answer of a rating question, pointing back to that question through its
 * rating id.
 */
package com.quaderel.data.rest.model.agenda.rating

import com.google.gson.annotations.SerializedName

/**
 * The order value is an integer sort key among the answers of the same rating.
 */
data class AgendaSessionRatingAnswerResponse(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("agenda_session_rating_id") val agendaSessionRatingId: Int,
    @field:SerializedName("text") val text: String,
    @field:SerializedName("order") val order: Int
)
