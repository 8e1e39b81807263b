/*
 * On a failed forms load, posts ContentEvent when isCached is true, and otherwise reports the
 * throwable to the network error LiveData in WITHOUT_OFFLINE mode.
 */
package com.quaderel.app.ui.event.forms

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import formevents.ContentEvent

class FormsLoadFailedHandler(
    private val isCached: Boolean,
    private val viewModel: FormsViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        if (isCached) {
            viewModel.eventsLiveData.postValue(ContentEvent)
        } else {
            viewModel.networkErrorLiveData.postError(throwable, NetworkObserverMode.WITHOUT_OFFLINE)
        }
    }
}
