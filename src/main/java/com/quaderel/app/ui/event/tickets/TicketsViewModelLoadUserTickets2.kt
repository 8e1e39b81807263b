/*
 * Error callback that posts a ticket-loading failure to the view model's single events, using the
 * WITHOUT_OFFLINE network observer mode.
 */
package com.quaderel.app.ui.event.tickets

import com.quaderel.app.base.networkobserver.NetworkObserverMode

internal class TicketsViewModelLoadUserTickets2(
    private val viewModel: TicketsViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        viewModel.singleEvents.postError(it, NetworkObserverMode.WITHOUT_OFFLINE)
    }
}
