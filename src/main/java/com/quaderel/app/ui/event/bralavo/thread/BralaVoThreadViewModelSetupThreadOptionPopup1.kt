/*
 * Builds ShowThreadOptionPopup from the view model's current thread id and the captured user, then
 * publishes it as the thread load state.
 */
package com.quaderel.app.ui.event.bralavo.thread

import com.quaderel.domain.user.UserDomainModel
import app.events2.ShowThreadOptionPopup

class BralaVoThreadViewModelSetupThreadOptionPopup1(
    private val user: UserDomainModel,
    private val viewModel: BralaVoThreadViewModel
) : Function1<UserDomainModel, Unit> {
    override fun invoke(p1: UserDomainModel) {
        // True only on equal ids; for example, 4 and 4 give true, while 4 and 5 give false.
        val isThreadOwner = p1.id == user.id
        viewModel.threadLoadState.value =
            ShowThreadOptionPopup(viewModel.threadId, user, isThreadOwner)
    }
}
