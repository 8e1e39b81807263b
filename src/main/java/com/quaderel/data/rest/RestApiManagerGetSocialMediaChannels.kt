/*
 * Maps each social media channel response to a SocialMediaChannel, copying id, componentId,
 * channelType and name in that position order and keeping list order.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.socialmedia.SocialMediaChannelResponse
import socialmedia.SocialMediaChannel

internal class RestApiManagerGetSocialMediaChannels : (List<SocialMediaChannelResponse>) -> List<SocialMediaChannel> {

    override fun invoke(iterable: List<SocialMediaChannelResponse>): List<SocialMediaChannel> =
        iterable.map {
            SocialMediaChannel(
                it.id,
                it.componentId,
                it.channelType,
                it.name
            )
        }
}
