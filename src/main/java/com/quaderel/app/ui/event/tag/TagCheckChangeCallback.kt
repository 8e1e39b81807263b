/*
 * Binds one tag action to the check callback: called with a new checked state, it forwards that
 * action's tag and the state to onCheckChanged.
 */
package com.quaderel.app.ui.event.tag

import profiletag.ProfileTagAction
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel

class TagCheckChangeCallback(
    private val onCheckChanged: (
        tag: ProfileTagDomainModel,
        isChecked: Boolean
    ) -> Unit,
    private val tagItem: ProfileTagAction
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        onCheckChanged(tagItem.tag, isChecked)
    }
}
