/*
 * Callable bound to an InboxThreadViewModel that, on a failed send, resets pageState to
 * InboxLoadedState, then hands the throwable to networkErrorLiveData.
 */
package com.quaderel.app.ui.global.inbox.thread

import bf.InboxLoadedState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SendMessageErrorHandler(viewModel: InboxThreadViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        InboxThreadViewModel::class.java,
        "onSendInboxMessageError",
        "onSendInboxMessageError(Ljava/lang/Throwable;)V",
        0
    ),
    Function1<Throwable, Any?> {
    override fun invoke(error: Throwable) {
        val viewModel = receiver as InboxThreadViewModel
        // No send-specific error state is used, unlike the resend failure path.
        viewModel.pageState.value = InboxLoadedState
        viewModel.networkErrorLiveData.postError(error)
    }
}
