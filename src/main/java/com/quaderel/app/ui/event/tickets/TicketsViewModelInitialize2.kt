/*
 * Error callback for initialization that ignores every throwable it receives.
 */
package com.quaderel.app.ui.event.tickets

internal class TicketsViewModelInitialize2 : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {

    }
}
