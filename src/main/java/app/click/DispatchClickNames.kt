package app.click

import com.quaderel.app.ui.global.friends.invitations.InvitationsFragment
import com.quaderel.domain.user.UserDomainModel

/* The names under which DispatchClickListener reaches the screens it dispatches to. */

/** The screen that a received message's row reports its clicks to. */
internal val ReceivedMessageViewHolder._callbacks: InboxListener?
    get() = listener

/** A click on a sent invitation's row opens the answer to it. */
internal fun InvitationsFragment.onInvitationClick(user: UserDomainModel) = respondToInvitation(user)
