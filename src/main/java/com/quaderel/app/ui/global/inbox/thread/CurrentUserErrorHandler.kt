package com.quaderel.app.ui.global.inbox.thread

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to onGetUserError; it exists so the call has an error callback.
 */
internal class CurrentUserErrorHandler(viewModel: InboxThreadViewModel) : FunctionReferenceImpl(
    1,
    viewModel,
    InboxThreadViewModel::class.java,
    "onGetUserError",
    "onGetUserError(Ljava/lang/Throwable;)V",
    0
), Function1<Throwable, Any?> {
    override fun invoke(error: Throwable) {
        // A failure to load the current user is ignored
    }
}
