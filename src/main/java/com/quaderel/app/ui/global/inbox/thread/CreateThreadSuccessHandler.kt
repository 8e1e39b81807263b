/*
 * Callable bound to an InboxThreadViewModel that, after a thread is created, sets the view model's
 * pageState to an opened state holding the new thread's id.
 */
package com.quaderel.app.ui.global.inbox.thread

import bf.InboxThreadOpenedState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CreateThreadSuccessHandler(viewModel: InboxThreadViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        InboxThreadViewModel::class.java,
        "onCreateThreadSuccess",
        "onCreateThreadSuccess(I)V",
        0
    ),
    Function1<Int, Any?> {
    /**
     * A call with 42 stores InboxThreadOpenedState(42).
     */
    override fun invoke(threadId: Int) {
        (receiver as InboxThreadViewModel).pageState.value = InboxThreadOpenedState(threadId)
    }
}
