package com.quaderel.data.rest.model.bralavo

import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.quaderel.data.rest.model.user.UserSummaryResponse
import n8.b_2

/**
 * Feed wall thread; the two counters and image may be absent, other fields are non-null.
 */
data class BralaVoThreadResponse(

    @b_2("id") val id: Int,
    @b_2("message") val message: String,
    @b_2("is_highlighted") val isHighlighted: Boolean,
    @b_2("is_sticky") val isSticky: Boolean,
    @b_2("likes_counter") val likesCounter: Int?,
    @b_2("comments_counter") val commentsCounter: Int?,
    @b_2("uuid") val uuid: String,
    @b_2("created_at") val createdAt: String,
    @b_2("updated_at") val updatedAt: String,
    @b_2("user") val userSummary: UserSummaryResponse,
    @b_2("image") val image: AttachmentResponse?,
    @b_2("feed_wall_comment") val lastComments: List<BralaVoCommentResponse>,
    @b_2("liked_by_me") val isLikedByMe: Boolean

)
