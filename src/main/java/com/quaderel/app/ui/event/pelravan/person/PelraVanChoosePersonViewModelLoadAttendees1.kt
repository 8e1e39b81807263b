/*
 * Returns the attendee use case's result for a request built from the captured event id, component
 * id and last attendee id plus the view model's selected ids. The selected ids fall back to an
 * empty list when getSelectedIds returns null.
 */
package com.quaderel.app.ui.event.pelravan.person

import app.attendees.domain.LoadAttendeesFromComponentDomainBody
import kotlin.jvm.internal.Lambda

internal class PelraVanChoosePersonViewModelLoadAttendees1(
    private val viewModel: PelraVanChoosePersonViewModel,
    private val eventId: Int,
    private val componentId: Int,
    private val lastAttendeeId: String?
): Lambda<Any?>(1), (List<String>) -> Any? {
    override fun invoke(ids: List<String>): Any? =
        viewModel.loadAttendeesUseCase.execute<Any>(
            LoadAttendeesFromComponentDomainBody(
                eventId,
                componentId,
                lastAttendeeId,
                viewModel.getSelectedIds() ?: emptyList<Int>()
            )
        )
}
