/*
 * Callable bound to an InboxThreadViewModel that, after a message is sent, sets the view model's
 * pageState to InboxEmptyState.
 */
package com.quaderel.app.ui.global.inbox.thread

import bf.InboxEmptyState
import `in`.InboxMessageDomainModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SendMessageSuccessHandler(viewModel: InboxThreadViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        InboxThreadViewModel::class.java,
        "onSendInboxMessageSuccess",
        "onSendInboxMessageSuccess(Lcom/quaderel/domain/inbox/InboxMessageDomainModel;)V",
        0
    ),
    Function1<InboxMessageDomainModel, Any?> {
    /**
     * The sent message is not read and is not added to any state here.
     */
    override fun invoke(message: InboxMessageDomainModel) {
        (receiver as InboxThreadViewModel).pageState.value = InboxEmptyState
    }
}
