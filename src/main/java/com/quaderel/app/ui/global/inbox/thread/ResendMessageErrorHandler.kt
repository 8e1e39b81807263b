/*
 * Callable bound to an InboxThreadViewModel that handles a failed message resend in two steps:
 * pageState becomes InboxResendErrorState, then the throwable goes to networkErrorLiveData.
 */
package com.quaderel.app.ui.global.inbox.thread

import bf.InboxResendErrorState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ResendMessageErrorHandler(viewModel: InboxThreadViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        InboxThreadViewModel::class.java,
        "onResendInboxMessageError",
        "onResendInboxMessageError(Ljava/lang/Throwable;)V",
        0
    ),
    Function1<Throwable, Any?> {
    override fun invoke(error: Throwable) {
        val viewModel = receiver as InboxThreadViewModel
        viewModel.pageState.value = InboxResendErrorState
        // Unlike the message-loading failure path, no NetworkObserverMode is passed here.
        viewModel.networkErrorLiveData.postError(error)
    }
}
