package com.quaderel.data.rest.model.partners

import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to the JSON key named in its SerializedName annotation, so a Kotlin property can be
 * renamed without changing the wire format. Only firstName is a non-null String.
 */
data class PartnerContactPersonResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("partner_id")
    val partnerId: Int,
    @SerializedName("order")
    val order: Int,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("phone_country_code")
    val phoneCountryCode: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("picture")
    val picture: AttachmentResponse?,
)
