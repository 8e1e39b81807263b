/*
 * Error handler used when data was already loaded and no reload is forced. It posts the Throwable
 * to successEvents with WITHOUT_OFFLINE mode.
 */
package com.quaderel.app.ui.event.pelravan

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import kotlin.jvm.internal.Lambda

internal class PelraVanViewModelLoadMeetings122(
    private val viewModel: PelraVanViewModel
) : Lambda<Unit>(1), (Throwable) -> Unit {

    override operator fun invoke(error: Throwable) {
        viewModel.successEvents.postError(error, NetworkObserverMode.WITHOUT_OFFLINE)
    }

}
