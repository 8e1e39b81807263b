/*
 * Callback bound to an InboxThreadViewModel that mirrors each Boolean it receives into the view
 * model's isLoading.
 */
package com.quaderel.app.ui.global.inbox.thread

import kotlin.jvm.internal.Lambda
import callback.Callback

internal class ObserveFieldsHandler(private val viewModel: InboxThreadViewModel) :
    Lambda<Unit>(1),
    Callback<Boolean> {
    override fun invoke(p1: Boolean) {
        viewModel.isLoading.value = p1
    }
}
