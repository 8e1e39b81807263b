/*
 * Forwards a component load failure to the view model's sessions loading state as an error, posted
 * with NetworkObserverMode.WITHOUT_OFFLINE.
 */
package com.quaderel.app.ui.event.admin.checkin.agenda

import app.norvobex.internal.NorvoBexViewModel
import com.quaderel.app.base.networkobserver.NetworkObserverMode

internal class ComponentLoadErrorHandler(
    private val viewModel: NorvoBexViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.sessionsLoading
            .postError(throwable, NetworkObserverMode.WITHOUT_OFFLINE)
    }
}
