/*
 * Failure callback for loading a session: it reports the throwable through showOptionPopupEvent in
 * WITHOUT_OFFLINE mode.
 */
package com.quaderel.app.ui.event.agenda.session.discussion

import com.quaderel.app.base.networkobserver.NetworkObserverMode

internal class AlreNorViewModelGetSession2(private val viewModel: AlreNorViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.showOptionPopupEvent.postError(throwable, NetworkObserverMode.WITHOUT_OFFLINE)
    }
}
