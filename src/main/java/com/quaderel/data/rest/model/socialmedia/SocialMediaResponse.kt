package com.quaderel.data.rest.model.socialmedia

import com.quaderel.data.rest.model.notification.LastIdMetaResponse
import n8.b_2

/**
 * One page of news items; meta carries the last id for paging onward.
 */
data class SocialMediaResponse(
    @b_2("news_social_media_items")
    val news: List<SocialMediaNewsResponse>,
    @b_2("meta")
    val meta: LastIdMetaResponse
)
