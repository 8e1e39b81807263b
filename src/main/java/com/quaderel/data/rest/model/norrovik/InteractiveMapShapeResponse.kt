/*
 * Gson parses a location's shape into InteractiveMapShapeResponse. The shape's colour and
 * thickness are always declared.
 */
package com.quaderel.data.rest.model.norrovik

import com.google.gson.annotations.SerializedName

/**
 * Geometry is nullable, so JSON that omits center, radius, size, angle or polygon points leaves
 * those null; coordinates arrive as strings.
 */
data class InteractiveMapShapeResponse(

    @SerializedName("id")
    val id: Int,

    @SerializedName("interactive_map_location_id")
    val interactiveMapLocationId: Int,

    @SerializedName("color")
    val color: String,

    @SerializedName("thickness")
    val thickness: Int,

    @SerializedName("center")
    val center: ArrayList<String>?,

    @SerializedName("radius")
    val radius: ArrayList<String>?,

    @SerializedName("size")
    val size: ArrayList<String>?,

    @SerializedName("angle")
    val angle: Float?,

    @SerializedName("interactive_map_shape_polygon_points")
    val polygonPoints: List<InteractiveMapPolygonPointsResponse>?
)
