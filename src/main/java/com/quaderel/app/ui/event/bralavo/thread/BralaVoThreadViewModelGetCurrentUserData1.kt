/*
 * Wraps each UserDomainModel it receives in MyProfileLoaded and publishes that wrapper as the view
 * model's thread load state, leaving other fields untouched.
 */
package com.quaderel.app.ui.event.bralavo.thread

import com.quaderel.domain.user.UserDomainModel
import app.events2.MyProfileLoaded

class BralaVoThreadViewModelGetCurrentUserData1(
    private val viewModel: BralaVoThreadViewModel
) : Function1<UserDomainModel, Unit> {
    override fun invoke(p1: UserDomainModel) {
        viewModel.threadLoadState.value =
            MyProfileLoaded(p1)
    }
}
