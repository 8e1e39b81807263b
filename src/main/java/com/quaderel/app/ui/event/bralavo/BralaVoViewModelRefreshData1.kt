/*
 * Success callback that posts ReloadEvent to loadingLiveData only when showLoading is true, and
 * does nothing otherwise.
 */
package com.quaderel.app.ui.event.bralavo

import app.events2.ReloadEvent

internal class BralaVoViewModelRefreshData1(
    private val viewModel: BralaVoViewModel,
    private val showLoading: Boolean
) : (Boolean) -> Unit {

    override operator fun invoke(isLoaded: Boolean) {
        if (showLoading) viewModel.loadingLiveData.postValue(ReloadEvent.INSTANCE)
    }
}
