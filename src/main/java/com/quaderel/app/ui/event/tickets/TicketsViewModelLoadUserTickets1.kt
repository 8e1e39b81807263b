/*
 * Callback that takes a Boolean result and does nothing with it.
 */
package com.quaderel.app.ui.event.tickets

internal class TicketsViewModelLoadUserTickets1 : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
    }
}
