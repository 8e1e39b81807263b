/*
 * Ignores the received flag and returns the result of loading this event with its components,
 * built from the event id and false.
 */
package com.quaderel.app.ui.global.joinevent

import com.quaderel.domain.event.model.EventDomainModel
import event.LoadEventWithComponentsDomainBody

internal class JoinEventViewModelJoinEvent2(
    private val viewModel: JoinEventViewModel,
    private val event: EventDomainModel
) : (Boolean) -> Any {
    override fun invoke(joined: Boolean): Any =
        viewModel.loadEventWithComponentsUseCase.execute(
            LoadEventWithComponentsDomainBody(event.id, false)
        )
}
