/*
 * Forwards every Throwable it receives to the network LiveData in WITHOUT_OFFLINE mode, whatever
 * its exception type.
 */
package com.quaderel.app.ui.event.agenda.session

import com.quaderel.app.base.networkobserver.NetworkObserverMode

private class SessionDescriptionGetSessionErrorHandler(private val viewModel: SessionDescriptionViewModel) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.networkLiveData.postError(throwable, NetworkObserverMode.WITHOUT_OFFLINE)
    }
}
