/*
 * Gson maps each filter tag JSON object onto this value class, turning snake_case keys into Kotlin
 * properties through SerializedName.
 */
package com.quaderel.data.rest.model.pelravan

import com.google.gson.annotations.SerializedName

/**
 * The group id comes from the business_matching_filter_group_id key, so renaming the property does
 * not change parsing.
 */
data class PelraVanFilterTagResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("business_matching_filter_group_id")
    val pelraVanFilterGroupId: Int,
    @SerializedName("value")
    val value: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("group_order")
    val groupOrder: Int,
    @SerializedName("hex")
    val hex: String,
    @SerializedName("selected")
    val selected: Boolean,
    @SerializedName("event_id")
    val eventId: Int
)
