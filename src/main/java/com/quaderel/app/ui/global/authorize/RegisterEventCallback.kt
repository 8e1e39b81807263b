/*
 * Registers a user from the name, email and password captured at construction, attaching an event
 * id taken either from the constructor or from the optional event it is invoked with.
 */
package com.quaderel.app.ui.global.authorize

import common.Optional
import com.quaderel.domain.event.model.EventDomainModel
import io.reactivex.Single
import app.registration.RegisterDomainBody
import app.registration.RegisterDomainModel

internal class RegisterEventCallback(
    private val viewModel: AuthorizationViewModel,
    private val firstName: String,
    private val lastName: String,
    private val email: String,
    private val password: String,
    private val eventId: Int?
) : (
    Optional<EventDomainModel>
) -> Single<RegisterDomainModel> {

    /**
     * The constructor's eventId wins when non-null; otherwise the optional event's id is used, and
     * null if it is empty. For example, eventId 7 gives 7, while null with event 42 gives 42.
     */
    override fun invoke(optionalEvent: Optional<EventDomainModel>): Single<RegisterDomainModel> {
        return viewModel.registerUserUseCase.execute(
            RegisterDomainBody(
                firstName,
                lastName,
                email,
                password,
                eventId ?: optionalEvent.value?.id
            )
        )
    }
}
