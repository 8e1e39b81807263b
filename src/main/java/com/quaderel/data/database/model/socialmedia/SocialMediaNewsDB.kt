package com.quaderel.data.database.model.socialmedia

/**
 * One news post of a social-media channel (row of social_media_news); [createdAt] is a timestamp in
 * milliseconds, [remoteUrl] the post's page (null when the platform gave none).
 */
data class SocialMediaNewsDB(
    @JvmField val id: Int,
    @JvmField val title: String?,
    @JvmField val message: String?,
    @JvmField val uuid: String?,
    @JvmField val type: String?,
    @JvmField val createdAt: Long,
    @JvmField val remoteUrl: String?,
    @JvmField val channelId: Int,
    @JvmField val image: app.db.core.AttachmentDB?
)
