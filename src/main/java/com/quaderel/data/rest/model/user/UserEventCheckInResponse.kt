package com.quaderel.data.rest.model.user

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.quaderel.data.rest.model.pelravan.PelraVanFilterTagResponse
import com.quaderel.data.rest.model.tag.ProfileTagResponse

/**
 * A user of an admin check-in list: the summary keys plus whether the user is checked in, the
 * name of the user's ticket and the user's group tags.
 */
data class UserEventCheckInResponse(
    @SerializedName("user_identity_token")
    val id: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("qrcode")
    val qrCode: String,
    @SerializedName("picture")
    val picture: AttachmentResponse?,
    @SerializedName("position")
    val position: String?,
    @SerializedName("company")
    val company: String?,
    @SerializedName("user_tags")
    val tags: List<ProfileTagResponse>,
    @SerializedName("business_matching_filter_tags")
    val pelraVanFilterTags: List<PelraVanFilterTagResponse>?,
    @SerializedName("user_checked_in")
    val checkedIn: Boolean,
    @SerializedName("user_ticket_name")
    val userTicketName: String?,
    @SerializedName("user_group_tags")
    val groupTags: List<ProfileTagResponse>
)
