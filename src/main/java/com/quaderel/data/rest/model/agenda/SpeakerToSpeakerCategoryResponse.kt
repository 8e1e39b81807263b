package com.quaderel.data.rest.model.agenda

import n8.b_2

/**
 * Links one speaker to one speaker category, with the order value sent for that link.
 */
data class SpeakerToSpeakerCategoryResponse(
    @field:b_2("speaker_id") val speakerId: String,
    @field:b_2("speaker_category_id") val speakerCategoryId: Int,
    @field:b_2("order") val order: Int
)
