/*
 * Holds one Gson-mapped link from a speaker to a speaker category, with an ordering value.
 */
package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName

data class SpeakerToSpeakerCategoryResponse(
    @field:SerializedName("speaker_id") val speakerId: String,
    @field:SerializedName("speaker_category_id") val speakerCategoryId: Int,
    @field:SerializedName("order") val order: Int
)
