/*
 * Callback bound to an InboxThreadViewModel that takes a loaded InboxThread and publishes it,
 * wrapped in InboxThreadUserState, through the view model's pageState.
 */
package com.quaderel.app.ui.global.inbox.thread

import bf.InboxThreadUserState
import `in`.InboxThread
import kotlin.jvm.internal.Lambda
import callback.Callback

internal class GetInboxThreadHandler(private val viewModel: InboxThreadViewModel) :
    Lambda<Unit>(1),
    Callback<InboxThread> {
    override fun invoke(p1: InboxThread) {
        viewModel.pageState.value =
            InboxThreadUserState(
                p1
            )
    }
}
