/*
 * Gson fills this from one form's JSON, keeping json_config as an unparsed string.
 */
package com.quaderel.data.rest.model.forms

import com.google.gson.annotations.SerializedName

/**
 * Only subtitle is typed as nullable, so the other fields are expected in every form object.
 */
data class FormResponse(
    @SerializedName(value = "id") val id: Int,
    @SerializedName(value = "event_component_id") val componentId: Int,
    @SerializedName(value = "order") val order: Int,
    @SerializedName(value = "title") val title: String,
    @SerializedName(value = "subtitle") val subtitle: String?,
    @SerializedName(value = "json_config") val jsonConfig: String,
    @SerializedName(value = "completed") val completed: Boolean
)
