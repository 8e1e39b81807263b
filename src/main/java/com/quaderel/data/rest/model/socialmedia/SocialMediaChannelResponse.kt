package com.quaderel.data.rest.model.socialmedia

import n8.b_2

/**
 * Field names in b_2 are the JSON keys; the Kotlin property names differ freely.
 */
data class SocialMediaChannelResponse(
    @b_2("id")
    val id: Int,
    @b_2("event_component_id")
    val componentId: Int,
    @b_2("social_media_type")
    val channelType: String,
    @b_2("name")
    val name: String
)
