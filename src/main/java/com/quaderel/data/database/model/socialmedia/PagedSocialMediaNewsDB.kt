package com.quaderel.data.database.model.socialmedia

/**
 * One page of news posts as the server sent it; [hasMoreItems] says whether older posts follow.
 */
data class PagedSocialMediaNewsDB(
    @JvmField val news: List<SocialMediaNewsDB>,
    @JvmField val hasMoreItems: Boolean
)
