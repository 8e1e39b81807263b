/*
 * Predicate accepting every loaded channel list, including an empty one, since it returns true
 * unconditionally.
 */
package com.quaderel.data.storage.socialmedia

import com.quaderel.data.database.model.socialmedia.SocialMediaChannelDB

internal object LoadSocialMediaChannelsPredicate: (List<SocialMediaChannelDB>) -> Boolean {

    override fun invoke(channels: List<SocialMediaChannelDB>): Boolean {
        return true
    }

}
