/*
 * Callable bound to an InboxThreadViewModel that, once a resend succeeds, sets the view model's
 * pageState to InboxResendSuccessState.
 */
package com.quaderel.app.ui.global.inbox.thread

import bf.InboxResendSuccessState
import `in`.InboxMessageDomainModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ResendMessageSuccessHandler(viewModel: InboxThreadViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        InboxThreadViewModel::class.java,
        "onResendInboxMessageSuccess",
        "onResendInboxMessageSuccess(Lcom/quaderel/domain/inbox/InboxMessageDomainModel;)V",
        0
    ),
    Function1<InboxMessageDomainModel, Any?> {
    /**
     * The returned message is not read, so every successful resend yields the same state value.
     */
    override fun invoke(message: InboxMessageDomainModel) {
        (receiver as InboxThreadViewModel).pageState.value = InboxResendSuccessState
    }
}
