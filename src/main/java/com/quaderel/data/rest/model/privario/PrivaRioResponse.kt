package com.quaderel.data.rest.model.privario

import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.quaderel.data.rest.model.user.UserSummaryResponse
import n8.b_2

/**
 * createdAt stays a raw String and nothing here parses it. likedByMe and reportedByMe are plain
 * non-null flags, and image and user are nested response objects.
 */
data class PrivaRioResponse(
    @b_2("id") val id: Int,
    @b_2("likes_counter") val likesCounter: Int,
    @b_2("image") val image: AttachmentResponse,
    @b_2("user") val user: UserSummaryResponse,
    @b_2("created_at") val createdAt: String,
    @b_2("liked_by_me") val likedByMe: Boolean,
    @b_2("reported_by_me") val reportedByMe: Boolean
)
