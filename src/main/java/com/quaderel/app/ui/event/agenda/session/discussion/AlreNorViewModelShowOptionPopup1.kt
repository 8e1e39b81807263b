/*
 * Takes a user model and publishes ShowCommentOptionPopup for the captured position and user to
 * errorLiveData.
 */
package com.quaderel.app.ui.event.agenda.session.discussion

import com.quaderel.domain.user.UserDomainModel
import app.ui.comments.ShowCommentOptionPopup

internal class AlreNorViewModelShowOptionPopup1(private val user: UserDomainModel, private val viewModel: AlreNorViewModel, private val position: Int) : (UserDomainModel) -> Unit {
    override fun invoke(userDomainModel: UserDomainModel) {
        // isOwned is true only when the received id equals the captured user's id.
        val isOwned = userDomainModel.id == user.id
        viewModel.errorLiveData.value = ShowCommentOptionPopup(position, user, isOwned)
    }
}
