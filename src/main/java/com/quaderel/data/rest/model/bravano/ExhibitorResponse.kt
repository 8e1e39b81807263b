/*
 * Holds one exhibitor as read from a JSON response. Gson maps each wire key to a property through
 * @SerializedName. The class only carries data: identity and ordering values, contact details and
 * social profiles paired with for-logged flags, pictures, tags, and nested contact people, users
 * and attachments. Those nested objects come from the attachment, tag and exhibitor contact
 * response types.
 */
package com.quaderel.data.rest.model.bravano

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.quaderel.data.rest.model.tag.TagResponse

data class ExhibitorResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("event_component_id")
    val eventComponentId: Int,
    @SerializedName("vip")
    val vip: Boolean,
    @SerializedName("order")
    val order: Int,

    @SerializedName("name")
    val name: String?,
    @SerializedName("scope_description")
    val subname: String?,
    @SerializedName("description")
    val description: String?,

    @SerializedName("for_logged_contact")
    val forLoggedContact: Boolean,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("phone_country_code")
    val phoneCountryCode: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("www")
    val www: String?,

    @SerializedName("for_logged_sm")
    val forLoggedSocialMedia: Boolean,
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
    @SerializedName("vip_picture")
    val vipPicture: AttachmentResponse?,

    @SerializedName("tags_bravano")
    val tags: List<TagResponse>,
    @SerializedName("exhibitor_contact_people")
    val contactPersons: List<ExhibitorContactPersonResponse>,
    @SerializedName("exhibitor_contact_users")
    val contactUsers: List<ExhibitorContactUserResponse>,

    @SerializedName("video_call_url")
    val videoCallUrl: String?,

    @SerializedName("exhibitor_attachments")
    val attachments: List<AttachmentResponse>?,

    @SerializedName("promotion_film_url")
    val promotionVideoUrl: String?,

    @SerializedName("sold_out")
    val soldOut: Boolean?
)
