/*
 * Gson-mapped rating for one agenda component: its type string, title and order, plus the answer
 * records it offers.
 */
package com.quaderel.domain.component.info

import com.google.gson.annotations.SerializedName

/**
 * The answers list is nullable, so readers must handle its absence.
 */
data class AgendaSessionRatingComponentInfo(
    @SerializedName("id") val id: Int,
    @SerializedName("agenda_component_id") val componentId: Int,
    @SerializedName("rating_type") val type: String,
    @SerializedName("order") val order: Int,
    @SerializedName("title") val title: String,
    @SerializedName("agenda_session_rating_answers") val answers: List<AgendaSessionRatingAnswerComponentInfo>?
)
