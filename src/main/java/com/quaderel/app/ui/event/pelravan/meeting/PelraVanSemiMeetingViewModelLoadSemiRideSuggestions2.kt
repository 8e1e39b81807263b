/*
 * Builds a semi-ride suggestion request from the view model's component ids, the captured target
 * user id and the event inside the given Optional, then returns the result of executing the view
 * model's suggestion use case with it.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import common.Optional
import com.quaderel.domain.event.model.EventDomainModel
import kotlin.jvm.internal.Lambda
import app.pelravan.request.GetPelraVanMeetingSemiRideSuggestionDomainBody

internal class PelraVanSemiMeetingViewModelLoadSemiRideSuggestions2(
    private val viewModel: PelraVanSemiMeetingViewModel,
    private val toUserId: String,
): Lambda<Any?>(1), (Optional<EventDomainModel>) -> Any? {
    override fun invoke(
        data: Optional<EventDomainModel>
    ): Any? =
        with(viewModel) {
            val useCase = getSemiRideSuggestionsUseCase
            // If data.value is null, !! throws NullPointerException while the request is built, so
            // the use case never runs.
            val input = GetPelraVanMeetingSemiRideSuggestionDomainBody(
                eventId = _component.eventId,
                componentId = _component.id,
                userId = toUserId,
                event = data.value!!
            )
            useCase.execute(input)
        }
}
