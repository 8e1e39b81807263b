/*
 * Social media data counts as loaded only when the channel list is non-empty; empty lists fail.
 */
package com.quaderel.data.storage.socialmedia

import com.quaderel.data.database.model.socialmedia.SocialMediaChannelDB

internal object SocialMediaComponentDataLoadedPredicate :
    (List<SocialMediaChannelDB>) -> Boolean {

    override fun invoke(socialMediaWall: List<SocialMediaChannelDB>): Boolean {
        return socialMediaWall.isNotEmpty()
    }

}
