package com.quaderel.app.ui.widget.userlist.invitations

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.invitations.action.InvitationActionListener
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.kongresmeblarstwa.R

/** A row of the invitations list (item_friend_invitation): the other user and the answer buttons. */
class InvitationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        /** Shows [user] in the row's person layout; a tap on it opens the user's profile. */
        @JvmStatic
        fun bindAvatarLayout(itemView: View, user: UserDomainModel, listener: InvitationActionListener) {
            val personView = itemView.findViewById<PersonView>(R.id.item_friend_invitation_avatar_layout)
            personView.bindPerson(user, false, false)
            personView.setOnViewClickListener(InvitationAvatarAction(listener, user))
        }
    }
}
