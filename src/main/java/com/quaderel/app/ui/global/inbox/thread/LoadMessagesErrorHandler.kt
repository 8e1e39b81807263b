/*
 * Callable bound to an InboxThreadViewModel that reports a message-loading failure through
 * networkErrorLiveData without touching pageState.
 */
package com.quaderel.app.ui.global.inbox.thread

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LoadMessagesErrorHandler(viewModel: InboxThreadViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        InboxThreadViewModel::class.java,
        "onGetMessagesError",
        "onGetMessagesError(Ljava/lang/Throwable;)V",
        0
    ),
    Function1<Throwable, Any?> {
    /**
     * The error goes out with NetworkObserverMode.WITHOUT_OFFLINE, whereas the send and resend
     * error handlers pass only the throwable.
     */
    override fun invoke(error: Throwable) {
        (receiver as InboxThreadViewModel).networkErrorLiveData.postError(error, NetworkObserverMode.WITHOUT_OFFLINE)
    }
}
