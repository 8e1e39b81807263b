/*
 * Describes one partner decoded from JSON by Gson: plain contact and social-profile fields, an
 * optional AttachmentResponse picture, and a nested list of PartnerContactPersonResponse entries,
 * so each partner object carries its own contact people with it.
 */
package com.quaderel.data.rest.model.partners

import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.google.gson.annotations.SerializedName

/**
 * Three properties read keys that differ from their names: forLoggedSocialMedia reads
 * for_logged_sm, youtubeUrl reads youtube_profile and instagramUrl reads instagram_profile.
 * Besides the Int and Boolean fields, contactPeople is the only non-null property; every text
 * field and picture may be null.
 */
data class PartnerResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("partners_category_id")
    val partnersCategoryId: Int,
    @SerializedName("order")
    val order: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("subname")
    val subname: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("for_logged_contact")
    val forLoggedContact: Boolean,
    @SerializedName("for_logged_sm")
    val forLoggedSocialMedia: Boolean,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("phone_country_code")
    val phoneCountryCode: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("www")
    val www: String?,
    @SerializedName("facebook_profile")
    val facebookProfile: String?,
    @SerializedName("twitter_profile")
    val twitterProfile: String?,
    @SerializedName("google_profile")
    val googleProfile: String?,
    @SerializedName("linked_profile")
    val linkedProfile: String?,
    @SerializedName("youtube_profile")
    val youtubeUrl: String?,
    @SerializedName("instagram_profile")
    val instagramUrl: String?,
    @SerializedName("picture")
    val picture: AttachmentResponse?,
    @SerializedName("partners_contact_people")
    val contactPeople: List<PartnerContactPersonResponse>
)
