/*
 * Wraps each tag in a ProfileTagAdded, keeping order and size; an empty list gives an empty list.
 */
package com.quaderel.app.ui.event.tag

import profiletag.ProfileTagAction
import profiletag.ProfileTagAdded
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel

object ProfileTagsToAdded : (List<ProfileTagDomainModel>) -> List<ProfileTagAction> {
    override fun invoke(
        profileTags: List<ProfileTagDomainModel>
    ): List<ProfileTagAction> {
        return profileTags.map { tag ->
            ProfileTagAdded(tag)
        }
    }
}
