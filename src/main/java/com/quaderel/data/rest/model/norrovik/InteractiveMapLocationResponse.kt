/*
 * Gson reads one map location's JSON into InteractiveMapLocationResponse, with its shape nested as
 * InteractiveMapShapeResponse and exhibitors under the "bravano" key.
 */
package com.quaderel.data.rest.model.norrovik

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.bravano.ExhibitorResponse

/**
 * Property names can differ from keys: type is read from "shape_type", and interactiveMapId links
 * the location to its map.
 */
data class InteractiveMapLocationResponse(

    @SerializedName("id")
    val id: Int,

    @SerializedName("interactive_map_id")
    val interactiveMapId: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("shape")
    val shape: InteractiveMapShapeResponse,

    @SerializedName("shape_type")
    val type: String,

    @SerializedName("is_transparent")
    val isTransparent: Boolean,

    @SerializedName("bravano")
    val bravano: List<ExhibitorResponse>
)
