/*
 * Describes one rating question of an agenda component, with its type string, title, order and
 * optional answer choices.
 */
package com.quaderel.data.rest.model.agenda.rating

import com.google.gson.annotations.SerializedName

/**
 * The answers list is nullable, and the annotations map the shorter property names to the JSON
 * keys.
 */
data class AgendaSessionRatingResponse(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("agenda_component_id") val componentId: Int,
    @field:SerializedName("rating_type") val type: String,
    @field:SerializedName("order") val order: Int,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("agenda_session_rating_answers") val answers: List<AgendaSessionRatingAnswerResponse>?
)
