/*
 * Step in the join flow that gets the authorization flag and returns the attend use case's result
 * for the converted event id, or a Single emitting true at once when the flag is false.
 */
package com.quaderel.app.ui.global.joinevent

import com.quaderel.domain.event.model.EventDomainModel
import converter.MeetingResponseConverter
import io.reactivex.Single

internal class JoinEventViewModelJoinEvent1(
    private val viewModel: JoinEventViewModel,
    private val event: EventDomainModel
) : (Boolean) -> Any {
    // Only an authorized user attends the event; otherwise continue as if joined.
    override fun invoke(authorized: Boolean): Any =
        if (authorized) {
            viewModel.attendEventUseCase.execute(
                MeetingResponseConverter.convert(event.id)
            )
        } else {
            Single.just(true)
        }
}
