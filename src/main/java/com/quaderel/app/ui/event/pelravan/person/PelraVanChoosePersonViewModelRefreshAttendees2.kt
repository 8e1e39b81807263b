/*
 * On failure, sets personSelected to NetworkError.INSTANCE and then hands the throwable to the
 * loading state with NetworkObserverMode.ALL.
 */
package com.quaderel.app.ui.event.pelravan.person

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import kotlin.jvm.internal.Lambda
import app.pelravan.person.NetworkError

internal class PelraVanChoosePersonViewModelRefreshAttendees2(
    private val viewModel: PelraVanChoosePersonViewModel
): Lambda<Unit>(1), (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        viewModel.personSelected.value = NetworkError.INSTANCE
        // A null throwable makes !! throw NullPointerException after personSelected has already
        // been updated.
        viewModel.loadingState.handleError(throwable!!, NetworkObserverMode.ALL)
    }
}
