/*
 * Success callback that posts ScrollToTopState to the view model's loadingLiveData, whatever the
 * Boolean value is.
 */
package com.quaderel.app.ui.event.bralavo

import app.events2.ScrollToTopState

internal class BralaVoViewModelDeleteThread1(
    private val viewModel: BralaVoViewModel
) : (Boolean) -> Unit {

    override operator fun invoke(isDeleted: Boolean) {
        viewModel.loadingLiveData.postValue(ScrollToTopState.INSTANCE)
    }
}
