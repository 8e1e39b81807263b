package com.quaderel.data.rest.model.socialmedia

import com.quaderel.data.rest.model.attachment.AttachmentResponse
import n8.b_2

/**
 * Only title, message, remoteUrl and image may be absent; createdAt stays the raw string from
 * remote_datetime, unparsed.
 */
data class SocialMediaNewsResponse(
    @b_2("id")
    val id: Int,
    @b_2("title")
    val title: String?,
    @b_2("message")
    val message: String?,
    @b_2("uuid")
    val uuid: String,
    @b_2("social_media_type")
    val type: String,
    @b_2("remote_datetime")
    val createdAt: String,
    @b_2("remote_url")
    val remoteUrl: String?,
    @b_2("news_social_medium_id")
    val mediumId: Int,
    @b_2("image")
    val image: AttachmentResponse?
)
