package com.quaderel.data.rest.model.user

import com.google.gson.annotations.SerializedName

/**
 * The PUT current_user body: the profile keys of UserResponse, the avatar as an attachment id
 * (null removes it) and the chosen profile tags as ids. Built positionally by RestApiManager.
 */
data class UpdateUserBody(
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("email")
    val email: String?,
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
    @SerializedName("facebook_profile")
    val facebookUrl: String?,
    @SerializedName("twitter_profile")
    val twitterUrl: String?,
    @SerializedName("linked_profile")
    val linkedInUrl: String?,
    @SerializedName("instagram_profile")
    val instagramUrl: String?,
    @SerializedName("youtube_profile")
    val youtubeUrl: String?,
    @SerializedName("show_contact_details")
    val showContactDetails: Boolean?,
    @SerializedName("picture_id")
    val pictureId: Int?,
    @SerializedName("user_tags")
    val tags: List<Int>?
)
