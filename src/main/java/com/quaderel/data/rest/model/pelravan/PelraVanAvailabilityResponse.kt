/*
 * Response model for one availability window: a numeric id, the component id as a string, and from
 * and to times as strings.
 */
package com.quaderel.data.rest.model.pelravan

import com.google.gson.annotations.SerializedName

data class PelraVanAvailabilityResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("business_matching_component_id")
    val componentId: String,
    @SerializedName("availability_from")
    val availabilityFrom: String,
    @SerializedName("availability_to")
    val availabilityTo: String
)
