package com.quaderel.data.rest.model.user

import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.quaderel.data.rest.model.pelravan.PelraVanFilterTagResponse
import com.quaderel.data.rest.model.tag.ProfileTagResponse
import n8.b_2

/**
 * Property names differ from the wire keys given in each annotation, so renaming a property is
 * safe but changing a key string breaks mapping. "id" is read from "user_identity_token", and
 * "linkedInUrl" from "linked_profile". Non-null fields such as email, qrCode, isFriend and tags
 * are assumed present, while "checkedIn" and the matching tags may be null.
 */
data class UserResponse(

    @b_2("user_identity_token")
    val id: String,

    @b_2("user_external_uuid")
    val externalUuid: String?,

    @b_2("email")
    val email: String,

    @b_2("first_name")
    val firstName: String,

    @b_2("last_name")
    val lastName: String,

    @b_2("qrcode")
    val qrCode: String,

    @b_2("position")
    val position: String?,

    @b_2("company")
    val company: String?,

    @b_2("country")
    val country: String?,

    @b_2("biography")
    val biography: String?,

    @b_2("phone_number")
    val phoneNumber: String?,

    @b_2("what_i_offer")
    val whatIOffer: String?,

    @b_2("what_i_need")
    val whatINeed: String?,

    @b_2("show_contact_details")
    val showContactDetails: Boolean,

    @b_2("facebook_profile")
    val facebookUrl: String?,

    @b_2("twitter_profile")
    val twitterUrl: String?,

    @b_2("linked_profile")
    val linkedInUrl: String?,

    @b_2("youtube_profile")
    val youtubeUrl: String?,

    @b_2("instagram_profile")
    val instagramUrl: String?,

    @b_2("picture")
    val picture: AttachmentResponse?,

    @b_2("is_friend")
    val isFriend: Boolean,

    @b_2("user_checked_in")
    val checkedIn: Boolean?,

    @b_2("user_tags")
    val tags: List<ProfileTagResponse>,

    @b_2("business_matching_filter_tags")
    val pelraVanFilterTags: List<PelraVanFilterTagResponse>?,
)
