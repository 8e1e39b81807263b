package com.quaderel.data.rest.model.partners

import com.quaderel.data.rest.model.attachment.AttachmentResponse
import n8.b_2

/**
 * Several properties differ from their keys: forLoggedSocialMedia reads "for_logged_sm", and
 * youtubeUrl and instagramUrl read "youtube_profile" and "instagram_profile". Keep each key
 * exactly as the server sends it. contactPeople is a non-null list, and each entry carries its own
 * order value.
 */
data class PartnerResponse(
    @b_2("id")
    val id: Int,
    @b_2("partners_category_id")
    val partnersCategoryId: Int,
    @b_2("order")
    val order: Int,
    @b_2("name")
    val name: String?,
    @b_2("subname")
    val subname: String?,
    @b_2("description")
    val description: String?,
    @b_2("for_logged_contact")
    val forLoggedContact: Boolean,
    @b_2("for_logged_sm")
    val forLoggedSocialMedia: Boolean,
    @b_2("phone")
    val phone: String?,
    @b_2("phone_country_code")
    val phoneCountryCode: String?,
    @b_2("email")
    val email: String?,
    @b_2("www")
    val www: String?,
    @b_2("facebook_profile")
    val facebookProfile: String?,
    @b_2("twitter_profile")
    val twitterProfile: String?,
    @b_2("google_profile")
    val googleProfile: String?,
    @b_2("linked_profile")
    val linkedProfile: String?,
    @b_2("youtube_profile")
    val youtubeUrl: String?,
    @b_2("instagram_profile")
    val instagramUrl: String?,
    @b_2("picture")
    val picture: AttachmentResponse?,
    @b_2("partners_contact_people")
    val contactPeople: List<PartnerContactPersonResponse>
)
