/*
 * Forwards any throwable it receives to the view model's download events through postError, always
 * with the WITHOUT_OFFLINE network observer mode.
 */
package com.quaderel.app.ui.event.jalvetec.category

import app.jalvetec.JalveTecViewModel
import com.quaderel.app.base.networkobserver.NetworkObserverMode

internal class RefreshJalveTecErrorHandler(private val viewModel: JalveTecViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.downloadEvents.postError(throwable, NetworkObserverMode.WITHOUT_OFFLINE)
    }

}
