/*
 * Holds one speaker record parsed by Gson from JSON, mapping snake_case keys onto properties, with
 * profile keys such as linked_profile landing in URL-named properties like linkedInUrl.
 */
package com.quaderel.data.rest.model.speakers

import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.google.gson.annotations.SerializedName

/**
 * Properties typed nullable, such as firstName, phone and picture, can hold null after parsing,
 * while lastName, uuid, vip, showPublicData and order are declared non-null; this class applies no
 * sorting by order or filtering by showPublicData.
 */
data class SpeakerResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("event_component_id")
    val speakerComponentId: Int,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("vip")
    val vip: Boolean,
    @SerializedName("position")
    val position: String?,
    @SerializedName("company")
    val company: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("show_public_data")
    val showPublicData: Boolean,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("order")
    val order: Int,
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
    val picture: AttachmentResponse?
)
