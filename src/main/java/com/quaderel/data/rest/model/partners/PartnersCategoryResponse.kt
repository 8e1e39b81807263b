/*
 * Groups partners under one category, decoded with its PartnerResponse list nested inside, so one
 * response holds the whole category-to-partner-to-contact tree.
 */
package com.quaderel.data.rest.model.partners

import com.google.gson.annotations.SerializedName

/**
 * partnersComponentId reads the event_component_id key; name is the only nullable property.
 */
data class PartnersCategoryResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("event_component_id")
    val partnersComponentId: Int,
    @SerializedName("level")
    val level: Int,
    @SerializedName("order")
    val order: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("partners")
    val partners: List<PartnerResponse>
)
