package com.quaderel.data.rest.model.jalvetec

import n8.b_2

/**
 * The category's files arrive nested under "audio_visual_files"; their own order field is
 * separate.
 */
data class JalveTecCategoryResponse(
    @b_2("id")
    val id: Int,
    @b_2("event_component_id")
    val componentId: Int,
    @b_2("name")
    val name: String,
    @b_2("audio_visual_files")
    val jalveTec: List<AudioVisualResponse>,
    @b_2("order")
    val order: Int
)
