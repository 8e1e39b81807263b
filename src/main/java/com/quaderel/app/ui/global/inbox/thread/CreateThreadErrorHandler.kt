/*
 * Callable bound to an InboxThreadViewModel that, on a failed thread creation, sets that view
 * model's pageState to InboxThreadCreateErrorState.
 */
package com.quaderel.app.ui.global.inbox.thread

import bf.InboxThreadCreateErrorState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CreateThreadErrorHandler(viewModel: InboxThreadViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        InboxThreadViewModel::class.java,
        "onCreateThreadError",
        "onCreateThreadError(Ljava/lang/Throwable;)V",
        0
    ),
    Function1<Throwable, Any?> {
    /**
     * The throwable is never read, so every failure gives the same state.
     */
    override fun invoke(error: Throwable) {
        (receiver as InboxThreadViewModel).pageState.value = InboxThreadCreateErrorState
    }
}
