package com.quaderel.data.rest.model.component

import com.google.gson.annotations.SerializedName

/**
 * DTO representing a component icon from REST API.
 *
 * Maps to `component.icon` in the API response.
 *
 * @property uuid Icon UUID.
 * @property url Icon URL.
 */
data class RestComponentIcon(
        @SerializedName("uuid") val uuid: Int,
        @SerializedName("url") val url: String,
)
