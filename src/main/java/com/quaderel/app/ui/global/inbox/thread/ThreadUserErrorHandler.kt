/*
 * Callback bound to an InboxThreadViewModel that reports a failure to load the thread's user
 * through networkErrorLiveData.
 */
package com.quaderel.app.ui.global.inbox.thread

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import kotlin.jvm.internal.Lambda
import callback.Callback

internal class ThreadUserErrorHandler(private val viewModel: InboxThreadViewModel) :
    Lambda<Unit>(1),
    Callback<Throwable> {
    override fun invoke(p1: Throwable) {
        // Same mode as the message-loading failure handler.
        viewModel.networkErrorLiveData.postError(p1, NetworkObserverMode.WITHOUT_OFFLINE)
    }
}
