/*
 * Error callback that passes any Throwable to the view model's successEvents through reportError.
 */
package com.quaderel.app.ui.event.pelravan

import kotlin.jvm.internal.Lambda

internal class PelraVanViewModelCheckIfThreadExists2(
    private val viewModel: PelraVanViewModel
) : Lambda<Unit>(1), (Throwable) -> Unit {

    override operator fun invoke(error: Throwable) {
        viewModel.successEvents.reportError(error)
    }

}
