/*
 * Maps each database channel to a domain channel, passing id, component id, channel type and name
 * positionally, so their order must match the domain constructor; list order and size are kept.
 */
package com.quaderel.data.storage.socialmedia

import app.socialmedia2.SocialMediaChannelDomainModel
import com.quaderel.data.database.model.socialmedia.SocialMediaChannelDB

internal class SocialMediaChannelsMapper :
    (List<SocialMediaChannelDB>) -> List<SocialMediaChannelDomainModel> {

    override fun invoke(channels: List<SocialMediaChannelDB>): List<SocialMediaChannelDomainModel> {
        return channels.map { channel ->
            with(channel) {
                SocialMediaChannelDomainModel(
                    id,
                    componentId,
                    channelType,
                    name
                )
            }
        }
    }

}
