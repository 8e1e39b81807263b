/*
 * A no-argument callback that, when run, opens the given user's profile by navigating from the
 * invitations screen.
 */
package com.quaderel.app.ui.widget.userlist.invitations

import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.ui.global.friends.invitations.InvitationsFragment
import com.quaderel.domain.user.UserDomainModel
import app.invitations.action.InvitationActionListener
import navigation.ModuleHolder

internal class InvitationAvatarAction(
    private val action: InvitationActionListener,
    private val user: UserDomainModel,
) : () -> Unit {

    /**
     * The cast throws if action is not an InvitationsFragment.
     */
    override fun invoke() {
        (action as InvitationsFragment).navigateSafely(
            ModuleHolder.profileDirections(user.id)
        )
    }

}
