/*
 * Second step of the forms load: ignores the incoming flag and returns loadSpecificFields for the
 * component's event and this user, passed through formsUseCase.schedule. The cast of
 * userRepository to UserStorage throws ClassCastException for any other implementation.
 */
package com.quaderel.app.ui.event.forms

import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.data.storage.users.UserStorage
import io.reactivex.Single
import profile.ComponentUserKey

class SpecificFieldsLoader(
    private val viewModel: FormsViewModel,
    private val component: ComponentDomainModel,
    private val userId: String
) : (Boolean) -> Single<Boolean> {

    override fun invoke(isOk: Boolean): Single<Boolean> {
        return viewModel.formsUseCase.schedule(
            (viewModel.formsUseCase.userRepository as UserStorage).loadSpecificFields(
                ComponentUserKey(component.eventId, userId)
            )
        )
    }
}
