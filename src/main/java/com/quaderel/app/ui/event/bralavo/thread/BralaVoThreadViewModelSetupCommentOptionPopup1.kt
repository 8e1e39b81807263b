/*
 * Builds ShowCommentOptionPopup from the captured list position and captured user, then publishes
 * it as the thread load state.
 */
package com.quaderel.app.ui.event.bralavo.thread

import com.quaderel.domain.user.UserDomainModel
import app.events2.ShowCommentOptionPopup

class BralaVoThreadViewModelSetupCommentOptionPopup1(
    private val user: UserDomainModel,
    private val viewModel: BralaVoThreadViewModel,
    private val position: Int
) : Function1<UserDomainModel, Unit> {
    override fun invoke(p1: UserDomainModel) {
        // True only on equal ids; for example, 7 and 7 give true, while 7 and 9 give false.
        val isCommentOwner = p1.id == user.id

        viewModel.threadLoadState.value =
            ShowCommentOptionPopup(position, user, isCommentOwner)
    }
}
