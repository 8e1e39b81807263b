package com.quaderel.data.rest.model.component

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * DTO representing a component from REST API.
 *
 * @property id Component ID.
 * @property eventId Event ID.
 * @property label Component label.
 * @property componentName Component name/type.
 * @property additionalInfo Additional information as raw JSON string.
 * @property order Display order.
 * @property isDefault Whether this is the default component.
 * @property isVisibleInApp Whether visible in mobile app
 * @property uuid Unique identifier.
 * @property icon Icon information.
 */
data class RestComponent(
        @SerializedName("id") val id: Int,
        @SerializedName("event_id") val eventId: Int,
        @SerializedName("label") val label: String,
        @SerializedName("component_name") val componentName: String,
        @SerializedName("additional_info")
        @JsonAdapter(RawJsonTypeAdapter::class)
        val additionalInfo: String,
        @SerializedName("order") val order: Int,
        @SerializedName("default_component") val isDefault: Boolean,
        @SerializedName("visible_in_app") val isVisibleInApp: Boolean,
        @SerializedName("uuid") val uuid: String,
        @SerializedName("icon") val icon: RestComponentIcon,
)
