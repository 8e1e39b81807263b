/*
 * Receives the channel list loaded for a request and wraps it, with the storage and the request,
 * in a SocialMediaChannelsUpdateTask passed to the storage database's k.
 */
package com.quaderel.data.storage.socialmedia

import app.socialmedia2.LoadSocialMediaChannelsDomainBody
import com.quaderel.data.database.model.socialmedia.SocialMediaChannelDB
import socialmediatasks.SocialMediaChannelsUpdateTask

internal class LoadSocialMediaChannelsCallback(
    private val storage: SocialMediaStorage,
    private val request: LoadSocialMediaChannelsDomainBody
): (List<SocialMediaChannelDB>) -> Unit {

    override fun invoke(channels: List<SocialMediaChannelDB>) {
        storage.database.k(
            SocialMediaChannelsUpdateTask(storage, request, channels)
        )
    }

}
