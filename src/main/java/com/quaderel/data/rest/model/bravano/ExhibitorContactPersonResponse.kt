package com.quaderel.data.rest.model.bravano

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse

/**
 * One contact person of an exhibitor (not an app user), listed under "exhibitor_contact_people";
 * the same shape as a partner's contact person, tied to the exhibitor.
 */
data class ExhibitorContactPersonResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("exhibitor_id")
    val exhibitorId: Int,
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
    @SerializedName("facebook_profile")
    val facebookProfile: String? = null,
    @SerializedName("twitter_profile")
    val twitterProfile: String? = null,
    @SerializedName("google_profile")
    val googleProfile: String? = null,
    @SerializedName("linked_profile")
    val linkedProfile: String? = null
)
