/*
 * Wraps one page of news items from news_social_media_items together with a meta object parsed as
 * LastIdMetaResponse.
 */
package com.quaderel.data.rest.model.socialmedia

import com.quaderel.data.rest.model.notification.LastIdMetaResponse
import com.google.gson.annotations.SerializedName

data class SocialMediaResponse(
    @SerializedName("news_social_media_items")
    val news: List<SocialMediaNewsResponse>,
    @SerializedName("meta")
    val meta: LastIdMetaResponse
)
