/*
 * Error callback for loading meetings that posts the Throwable to loadingSuccess with
 * NetworkObserverMode.WITHOUT_OFFLINE.
 */
package com.quaderel.app.ui.event.agenda.myschedule

import agenda.ui.AgendaViewModel
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.domain.exceptions.RestApiException
import kotlin.jvm.internal.Lambda

internal class MyScheduleViewModelLoadPelraVanMeetings2(private val viewModel: AgendaViewModel): Lambda<Unit>(1), kotlin.jvm.functions.Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val throwable = p1 as Throwable
        // A RestApiException.NotAuthenticatedException is dropped here, so only other failures
        // reach loadingSuccess.
        if (throwable !is RestApiException.NotAuthenticatedException) {
            viewModel.loadingSuccess.postError(throwable, NetworkObserverMode.WITHOUT_OFFLINE)
        }
    }
}
