/*
 * Failure callback for loading posts. It branches on the showLoading flag captured when it was
 * built.
 */
package com.quaderel.app.ui.event.agenda.session.discussion

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import app.ui.comments.EmptyState

internal class AlreNorViewModelLoadAlreNorData2(private val showLoading: Boolean, private val viewModel: AlreNorViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // When loading was shown, the error is posted without a mode argument and errorLiveData
        // becomes EmptyState. Otherwise only the error is posted, using WITHOUT_OFFLINE.
        if (showLoading) {
            viewModel.showOptionPopupEvent.postError(throwable)
            viewModel.errorLiveData.value = EmptyState.INSTANCE
        } else {
            viewModel.showOptionPopupEvent.postError(throwable, NetworkObserverMode.WITHOUT_OFFLINE)
        }
    }
}
