package com.quaderel.data.database.model.socialmedia

/**
 * A social-media channel of a news component (row of social_media_channel): its [channelType] (facebook,
 * twitter, ...) and display [name].
 */
data class SocialMediaChannelDB(
    @JvmField val id: Int,
    @JvmField val componentId: Int,
    @JvmField val channelType: String?,
    @JvmField val name: String?
)
