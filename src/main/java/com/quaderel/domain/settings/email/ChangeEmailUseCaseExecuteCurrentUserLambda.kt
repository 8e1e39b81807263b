/*
 * Second step of the email change: when the login step emits a result, it saves the current user
 * with the new email through the profile-update use case. The login result itself is not read.
 */
package com.quaderel.domain.settings.email

import com.quaderel.domain.user.UserDomainModel
import ds.r
import ep.UpdateMyProfileParams
import jo.ProfileUpdateResult
import ko.ChangeEmailArgument
import sl.LoginResult

internal class ChangeEmailUseCaseExecuteCurrentUserLambda(
    private val useCase: ChangeEmailUseCase,
    private val currentUser: UserDomainModel,
    private val params: ChangeEmailArgument,
) : (LoginResult) -> r<ProfileUpdateResult> {

    override fun invoke(loginResult: LoginResult): r<ProfileUpdateResult> {
        // The copy replaces only the email and keeps every other user field, and tags are passed
        // as null instead of a list.
        return useCase.updateMyProfileUseCase.execute(
            UpdateMyProfileParams(
                user = currentUser.copy(
                    email = params.newEmail
                ),
                tags = null
            )
        )
    }
}
