/*
 * Callable bound to an InboxThreadViewModel that receives a loaded user and keeps it in that view
 * model's currentUser.
 */
package com.quaderel.app.ui.global.inbox.thread

import com.quaderel.domain.user.UserDomainModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CurrentUserSuccessHandler(viewModel: InboxThreadViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        InboxThreadViewModel::class.java,
        "onGetUserSuccess",
        "onGetUserSuccess(Lcom/quaderel/domain/user/UserDomainModel;)V",
        0
    ),
    Function1<UserDomainModel, Any?> {
    /**
     * Each call overwrites any user stored earlier, so the last one delivered wins.
     */
    override fun invoke(user: UserDomainModel) {
        (receiver as InboxThreadViewModel).currentUser.value = user
    }
}
