/*
 * Holds one user record that Gson parses from a REST response, mapping each JSON key named in
 * @SerializedName onto a property, and nested picture and tag objects onto their own response
 * types.
 */
package com.quaderel.data.rest.model.user

import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.quaderel.data.rest.model.pelravan.PelraVanFilterTagResponse
import com.quaderel.data.rest.model.tag.ProfileTagResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson reads keys by the annotation strings, not by property names: user_identity_token fills id,
 * linked_profile fills linkedInUrl and business_matching_filter_tags fills pelraVanFilterTags.
 * Renaming a property changes nothing, but editing a string changes which key is read. Types
 * marked ? accept a null or missing key.
 */
data class UserResponse(

    @SerializedName("user_identity_token")
    val id: String,

    @SerializedName("user_external_uuid")
    val externalUuid: String?,

    @SerializedName("email")
    val email: String,

    @SerializedName("first_name")
    val firstName: String,

    @SerializedName("last_name")
    val lastName: String,

    @SerializedName("qrcode")
    val qrCode: String,

    @SerializedName("position")
    val position: String?,

    @SerializedName("company")
    val company: String?,

    @SerializedName("country")
    val country: String?,

    @SerializedName("biography")
    val biography: String?,

    @SerializedName("phone_number")
    val phoneNumber: String?,

    @SerializedName("what_i_offer")
    val whatIOffer: String?,

    @SerializedName("what_i_need")
    val whatINeed: String?,

    @SerializedName("show_contact_details")
    val showContactDetails: Boolean,

    @SerializedName("facebook_profile")
    val facebookUrl: String?,

    @SerializedName("twitter_profile")
    val twitterUrl: String?,

    @SerializedName("linked_profile")
    val linkedInUrl: String?,

    @SerializedName("youtube_profile")
    val youtubeUrl: String?,

    @SerializedName("instagram_profile")
    val instagramUrl: String?,

    @SerializedName("picture")
    val picture: AttachmentResponse?,

    @SerializedName("is_friend")
    val isFriend: Boolean,

    @SerializedName("user_checked_in")
    val checkedIn: Boolean?,

    @SerializedName("user_tags")
    val tags: List<ProfileTagResponse>,

    @SerializedName("business_matching_filter_tags")
    val pelraVanFilterTags: List<PelraVanFilterTagResponse>?,
)
