/*
 * Gson model of a category with its id, owning component id, name, audio-visual items and its own
 * order value.
 */
package com.quaderel.data.rest.model.jalvetec

import com.google.gson.annotations.SerializedName

/**
 * jalveTec holds the audio_visual_files array in the order it arrives, and each item also carries
 * its own order field.
 */
data class JalveTecCategoryResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("event_component_id")
    val componentId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("audio_visual_files")
    val jalveTec: List<AudioVisualResponse>,
    @SerializedName("order")
    val order: Int
)
