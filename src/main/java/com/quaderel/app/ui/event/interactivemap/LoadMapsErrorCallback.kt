/*
 * Passes a map-loading failure to the view model's figureTapEvents through postError, using the
 * WITHOUT_OFFLINE network observer mode.
 */
package com.quaderel.app.ui.event.interactivemap

import com.quaderel.app.base.networkobserver.NetworkObserverMode

class LoadMapsErrorCallback(private val viewModel: InteractiveMapViewModel) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        viewModel.figureTapEvents.postError(it, NetworkObserverMode.WITHOUT_OFFLINE)
    }
}
