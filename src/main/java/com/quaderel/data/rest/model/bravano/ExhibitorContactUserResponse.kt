/*
 * Holds one exhibitor contact user parsed from a JSON response. Gson maps each snake_case key
 * named in @SerializedName to a Kotlin property, and parses the nested picture and tag objects
 * into AttachmentResponse and ProfileTagResponse.
 */
package com.quaderel.data.rest.model.bravano

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.quaderel.data.rest.model.tag.ProfileTagResponse

/**
 * Some property names differ from their keys: for example, id reads user_identity_token and
 * linkedInUrl reads linked_profile. Gson fills fields by reflection, so a key missing from the
 * JSON can leave even a non-null property such as tags null at runtime.
 */
data class ExhibitorContactUserResponse(
    @SerializedName("user_identity_token") val id: String,
    @SerializedName("email") val email: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("qrcode") val qrCode: String,
    @SerializedName("position") val position: String?,
    @SerializedName("company") val company: String?,
    @SerializedName("picture") val picture: AttachmentResponse?,
    @SerializedName("user_tags") val tags: List<ProfileTagResponse>,
    @SerializedName("country") val country: String?,
    @SerializedName("biography") val biography: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("what_i_offer") val whatIOffer: String?,
    @SerializedName("what_i_need") val whatINeed: String?,
    @SerializedName("show_contact_details") val showContactDetails: Boolean,
    @SerializedName("facebook_profile") val facebookUrl: String?,
    @SerializedName("twitter_profile") val twitterUrl: String?,
    @SerializedName("google_profile") val googleUrl: String?,
    @SerializedName("linked_profile") val linkedInUrl: String?,
    @SerializedName("youtube_profile") val youtubeUrl: String?,
    @SerializedName("instagram_profile") val instagramUrl: String?
)
