/*
 * After a successful load, posts LoadingEvent only when isCached is true; the received flag is
 * ignored, and nothing happens otherwise.
 */
package com.quaderel.app.ui.event.forms

import formevents.LoadingEvent

class FormsLoadedHandler(
    private val isCached: Boolean,
    private val viewModel: FormsViewModel
) : (Boolean) -> Unit {

    override fun invoke(isDataPendingToDownload: Boolean) {
        if (isCached) {
            viewModel.eventsLiveData.postValue(LoadingEvent)
        }
    }
}
