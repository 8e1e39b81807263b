package com.quaderel.data.rest.model.speakers

import com.quaderel.data.rest.model.attachment.AttachmentResponse
import n8.b_2

/**
 * Only lastName is non-null among the name fields. The profile links and picture are nullable,
 * while vip, showPublicData and order must be present.
 */
data class SpeakerResponse(
    @b_2("id")
    val id: Int,
    @b_2("event_component_id")
    val speakerComponentId: Int,
    @b_2("uuid")
    val uuid: String,
    @b_2("first_name")
    val firstName: String?,
    @b_2("last_name")
    val lastName: String,
    @b_2("vip")
    val vip: Boolean,
    @b_2("position")
    val position: String?,
    @b_2("company")
    val company: String?,
    @b_2("description")
    val description: String?,
    @b_2("country")
    val country: String?,
    @b_2("show_public_data")
    val showPublicData: Boolean,
    @b_2("phone")
    val phone: String?,
    @b_2("email")
    val email: String?,
    @b_2("order")
    val order: Int,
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
    val picture: AttachmentResponse?
)
