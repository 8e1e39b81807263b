/*
 * Ignores the string and calls loadEventWithComponentsUseCase with
 * EventComponentsDomainBody(index, true), where index is fixed at construction, returning the use
 * case's result as Any?.
 */
package com.quaderel.app.ui.pusher

import events.EventComponentsDomainBody

internal class EventComponentsRequested(
    private val viewModel: PusherViewModel,
    private val index: Int
) : (String) -> Any? {

    override fun invoke(from: String): Any? {
        return viewModel.loadEventWithComponentsUseCase(EventComponentsDomainBody(index, true))
    }
}
