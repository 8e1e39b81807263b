/*
 * Holds one social media news item parsed by Gson, each SerializedName key feeding a property
 * whose name may differ, as news_social_medium_id feeds mediumId.
 */
package com.quaderel.data.rest.model.socialmedia

import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.google.gson.annotations.SerializedName

/**
 * createdAt keeps remote_datetime as its raw string; no date parsing happens here.
 */
data class SocialMediaNewsResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("social_media_type")
    val type: String,
    @SerializedName("remote_datetime")
    val createdAt: String,
    @SerializedName("remote_url")
    val remoteUrl: String?,
    @SerializedName("news_social_medium_id")
    val mediumId: Int,
    @SerializedName("image")
    val image: AttachmentResponse?
)
