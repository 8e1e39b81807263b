package com.quaderel.data.rest.model.partners

import n8.b_2

/**
 * The "event_component_id" key is read into partnersComponentId. Each category holds its partners
 * nested under "partners".
 */
data class PartnersCategoryResponse(
    @b_2("id")
    val id: Int,
    @b_2("event_component_id")
    val partnersComponentId: Int,
    @b_2("level")
    val level: Int,
    @b_2("order")
    val order: Int,
    @b_2("name")
    val name: String?,
    @b_2("partners")
    val partners: List<PartnerResponse>
)
