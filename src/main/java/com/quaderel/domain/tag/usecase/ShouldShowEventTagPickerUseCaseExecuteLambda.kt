/*
 * First step of deciding whether to show the event tag picker. It receives the optional event,
 * fetches the locally stored current user, and hands both to
 * ShouldShowEventTagPickerUseCaseExecuteOptionalUserLambda, together with the params.
 */
package com.quaderel.domain.tag.usecase

import com.quaderel.domain.event.model.EventDomainModel
import ds.r
import im.Optional
import io.reactivex.internal.operators.single.c_2
import qo.ShouldShowEventTagPickerParams

internal class ShouldShowEventTagPickerUseCaseExecuteLambda(
    private val useCase: ShouldShowEventTagPickerUseCase,
    private val params: ShouldShowEventTagPickerParams
) : (Optional<EventDomainModel>) -> r<Boolean> {
    /**
     * The event is not inspected here; an absent event is handled only inside the next lambda.
     */
    override fun invoke(optionalEvent: Optional<EventDomainModel>): r<Boolean> {
        // Mode 2 maps the current user through the lambda.
        return c_2(
            useCase.getLocalCurrentUserUseCase.execute(),
            ShouldShowEventTagPickerUseCaseExecuteOptionalUserLambda(
                optionalEvent,
                useCase,
                params
            ),
            2
        )
    }
}
