/*
 * Gson model for one PrivaRio item: its id, like count, image, author summary and creation time
 * kept as an unparsed string, plus flags for whether the current user liked or reported it.
 */
package com.quaderel.data.rest.model.privario

import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.quaderel.data.rest.model.user.UserSummaryResponse
import com.google.gson.annotations.SerializedName

data class PrivaRioResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("likes_counter") val likesCounter: Int,
    @SerializedName("image") val image: AttachmentResponse,
    @SerializedName("user") val user: UserSummaryResponse,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("liked_by_me") val likedByMe: Boolean,
    @SerializedName("reported_by_me") val reportedByMe: Boolean
)
