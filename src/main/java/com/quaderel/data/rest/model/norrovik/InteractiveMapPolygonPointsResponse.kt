/*
 * Gson model for one polygon-point entry; its points stay as strings.
 */
package com.quaderel.data.rest.model.norrovik

import com.google.gson.annotations.SerializedName

data class InteractiveMapPolygonPointsResponse(

    @SerializedName("points")
    val points: List<String>
)
