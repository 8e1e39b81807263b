package com.quaderel.data.database.model.socialmedia

/**
 * A news post with the channel it came from.
 */
data class SocialMediaNewsWithChannelDB(
    @JvmField val channel: SocialMediaChannelDB?,
    @JvmField val news: SocialMediaNewsDB?
)
