/*
 * Given the current user, posts a ShowThreadOptionPopup for position with the captured user and an
 * ownership flag.
 */
package com.quaderel.app.ui.event.bralavo

import com.quaderel.domain.user.UserDomainModel
import app.events2.ShowThreadOptionPopup

internal class BralaVoViewModelShowOptionPopup1(
    private val user: UserDomainModel,
    private val viewModel: BralaVoViewModel,
    private val position: Int
) : (UserDomainModel) -> Unit {

    override operator fun invoke(currentUser: UserDomainModel) {
        // Ownership is decided only by comparing the two user ids.
        val isThreadOwner = currentUser.id == user.id
        viewModel.loadingLiveData.postValue(
            ShowThreadOptionPopup(position, user, isThreadOwner)
        )
    }
}
