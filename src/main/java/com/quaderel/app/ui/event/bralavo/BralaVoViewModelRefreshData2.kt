/*
 * Error callback that posts SyncEvent when showLoading is true, then always passes the Throwable
 * to the view model's doOnError.
 */
package com.quaderel.app.ui.event.bralavo

import app.events2.SyncEvent

internal class BralaVoViewModelRefreshData2(
    private val viewModel: BralaVoViewModel,
    private val showLoading: Boolean
) : (Throwable) -> Unit {

    override operator fun invoke(throwable: Throwable) {
        if (showLoading) viewModel.loadingLiveData.postValue(SyncEvent.INSTANCE)
        viewModel.doOnError(throwable)
    }
}
