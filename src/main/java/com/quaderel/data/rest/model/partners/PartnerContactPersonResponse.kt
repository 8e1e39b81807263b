package com.quaderel.data.rest.model.partners

import com.quaderel.data.rest.model.attachment.AttachmentResponse
import n8.b_2

/**
 * Each property is bound to the JSON key named in its b_2 annotation, so a Kotlin property can be
 * renamed without changing the wire format. Only firstName is a non-null String.
 */
data class PartnerContactPersonResponse(
    @b_2("id")
    val id: Int,
    @b_2("partner_id")
    val partnerId: Int,
    @b_2("order")
    val order: Int,
    @b_2("first_name")
    val firstName: String,
    @b_2("last_name")
    val lastName: String?,
    @b_2("description")
    val description: String?,
    @b_2("phone")
    val phone: String?,
    @b_2("phone_country_code")
    val phoneCountryCode: String?,
    @b_2("email")
    val email: String?,
    @b_2("picture")
    val picture: AttachmentResponse?,
)
