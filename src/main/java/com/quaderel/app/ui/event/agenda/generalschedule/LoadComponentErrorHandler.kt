/*
 * Forwards a component-loading error to the session selection relay with mode WITHOUT_OFFLINE;
 * LoadAgendaComponentAction uses it when the component is already loaded.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import com.quaderel.app.base.networkobserver.NetworkObserverMode

internal class LoadComponentErrorHandler(
    private val viewModel: GeneralScheduleViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.sessionSelectionRelay.postError(
            throwable,
            NetworkObserverMode.WITHOUT_OFFLINE
        )
    }
}
