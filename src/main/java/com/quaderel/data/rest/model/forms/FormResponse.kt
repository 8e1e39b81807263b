package com.quaderel.data.rest.model.forms

import n8.b_2

/**
 * Subtitle is the only nullable field, and jsonConfig stays a raw string that this class never
 * parses.
 */
data class FormResponse(
    @b_2(value = "id") val id: Int,
    @b_2(value = "event_component_id") val componentId: Int,
    @b_2(value = "order") val order: Int,
    @b_2(value = "title") val title: String,
    @b_2(value = "subtitle") val subtitle: String?,
    @b_2(value = "json_config") val jsonConfig: String,
    @b_2(value = "completed") val completed: Boolean
)
