/*
 * Forwards a category load failure to the view model's component relay, posting it in
 * WITHOUT_OFFLINE mode.
 */
package com.quaderel.app.ui.event.venues

import com.quaderel.app.base.networkobserver.NetworkObserverMode

class LoadCategoriesErrorHandler(
    private val viewModel: VenuesViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.componentRelay.postError(error, NetworkObserverMode.WITHOUT_OFFLINE)
    }
}
