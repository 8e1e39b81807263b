/*
 * Gson model for one thread: its message, author summary, optional image, highlight, sticky and
 * liked-by-me flags, counters, and the comments embedded under feed_wall_comment.
 */
package com.quaderel.data.rest.model.bralavo

import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.quaderel.data.rest.model.user.UserSummaryResponse
import com.google.gson.annotations.SerializedName

/**
 * Both counters are nullable Ints, so callers must handle a missing count. Gson fills fields by
 * reflection, so a key absent from the JSON can still leave a non-null property holding null.
 */
data class BralaVoThreadResponse(

    @SerializedName("id") val id: Int,
    @SerializedName("message") val message: String,
    @SerializedName("is_highlighted") val isHighlighted: Boolean,
    @SerializedName("is_sticky") val isSticky: Boolean,
    @SerializedName("likes_counter") val likesCounter: Int?,
    @SerializedName("comments_counter") val commentsCounter: Int?,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("user") val userSummary: UserSummaryResponse,
    @SerializedName("image") val image: AttachmentResponse?,
    @SerializedName("feed_wall_comment") val lastComments: List<BralaVoCommentResponse>,
    @SerializedName("liked_by_me") val isLikedByMe: Boolean

)
