/*
 * Makes the same call as EventComponentsRequested: the string is unused, and each call sends the
 * constructor's index with true to loadEventWithComponentsUseCase.
 */
package com.quaderel.app.ui.pusher

import events.EventComponentsDomainBody

internal class EventComponentsRequestedAgain(
    private val viewModel: PusherViewModel,
    private val index: Int
) : (String) -> Any? {

    override fun invoke(from: String): Any? {
        return viewModel.loadEventWithComponentsUseCase(EventComponentsDomainBody(index, true))
    }
}
