package com.quaderel.app.ui.global.joinevent

import com.quaderel.domain.event.model.EventWithComponentsDomainModel
import event.SetAsCurrentEventDomainBody

/**
 * The result of setting the current event is dropped and replaced by the loaded event, so the next
 * step still gets its components.
 */
internal class JoinEventViewModelJoinEvent3(
    private val viewModel: JoinEventViewModel
) : (EventWithComponentsDomainModel) -> Any {
    // Marks the event as the current one and passes the loaded event on.
    override fun invoke(eventWithComponents: EventWithComponentsDomainModel): Any =
        viewModel.setAsCurrentEventUseCase.execute(
            SetAsCurrentEventDomainBody(
                event = eventWithComponents.event,
                components = eventWithComponents.components
            )
        ).map { eventWithComponents }
}
