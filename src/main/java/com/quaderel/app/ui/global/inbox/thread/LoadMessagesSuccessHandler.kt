/*
 * Callable bound to an InboxThreadViewModel that turns a loaded page of message metadata into an
 * InboxPageState carrying the paging cursor and the negated last-page flag.
 */
package com.quaderel.app.ui.global.inbox.thread

import bf.InboxPageState
import `in`.InboxMessagesMetaDomainModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LoadMessagesSuccessHandler(viewModel: InboxThreadViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        InboxThreadViewModel::class.java,
        "onGetMessagesSuccess",
        "onGetMessagesSuccess(Lcom/quaderel/domain/inbox/InboxMessagesMetaDomainModel;)V",
        0
    ),
    Function1<InboxMessagesMetaDomainModel, Any?> {
    /**
     * The flag is inverted: isLastPage true stores false, and false stores true; the messages
     * themselves are not copied into the state.
     */
    override fun invoke(messages: InboxMessagesMetaDomainModel) {
        (receiver as InboxThreadViewModel).pageState.value =
            InboxPageState(messages.cursor, !messages.isLastPage)
    }
}
