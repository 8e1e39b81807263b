package com.quaderel.domain.component.info

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName string gives the wire key for its field, so renaming a property leaves parsing
 * unchanged.
 */
data class AgendaSessionRatingAnswerComponentInfo(
    @SerializedName("id") val id: Int,
    @SerializedName("agenda_session_rating_id") val agendaSessionRatingId: Int,
    @SerializedName("text") val text: String,
    @SerializedName("order") val order: Int
)
