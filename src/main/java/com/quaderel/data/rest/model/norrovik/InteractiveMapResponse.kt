/*
 * Gson parses one interactive map into InteractiveMapResponse: its ordering value, name, image
 * attachment and a list of locations.
 */
package com.quaderel.data.rest.model.norrovik

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse

/**
 * Each location is parsed as InteractiveMapLocationResponse, and componentId is read from the
 * "event_component_id" key.
 */
data class InteractiveMapResponse(

    @SerializedName("id")
    val id: Int,

    @SerializedName("event_component_id")
    val componentId: Int,

    @SerializedName("order")
    val order: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("image")
    val image: AttachmentResponse,

    @SerializedName("interactive_map_locations")
    val interactiveMapLocations: List<InteractiveMapLocationResponse>
)
