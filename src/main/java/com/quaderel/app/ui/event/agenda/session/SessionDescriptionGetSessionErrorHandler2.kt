/*
 * Passes each received Throwable to the network LiveData's postError in WITHOUT_OFFLINE mode, with
 * no filtering by type.
 */
package com.quaderel.app.ui.event.agenda.session

import com.quaderel.app.base.networkobserver.NetworkObserverMode

private class SessionDescriptionGetSessionErrorHandler2(private val viewModel: SessionDescriptionViewModel) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.networkLiveData.postError(throwable, NetworkObserverMode.WITHOUT_OFFLINE)
    }
}
