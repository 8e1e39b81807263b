/*
 * Starts the email change for a given current user. It logs in with that user's existing email and
 * the supplied password, then passes the login output to
 * ChangeEmailUseCaseExecuteCurrentUserLambda, which saves the new email.
 */
package com.quaderel.domain.settings.email

import com.quaderel.domain.user.UserDomainModel
import ds.r
import io.reactivex.internal.operators.single.c_2
import jo.ProfileUpdateResult
import ko.ChangeEmailArgument
import sl.LoginUserWithEmailParams

internal class ChangeEmailUseCaseExecuteLambda(
    private val useCase: ChangeEmailUseCase,
    private val params: ChangeEmailArgument,
) : (UserDomainModel) -> r<ProfileUpdateResult> {

    override fun invoke(currentUser: UserDomainModel): r<ProfileUpdateResult> {
        // The user must already have an email. A null email throws NullPointerException here,
        // before any login call is made.
        val email = currentUser.email!!
        // This local params shadows the property, so the ChangeEmailArgument is reached as
        // this.params below. The third constructor argument is passed as null.
        val params = LoginUserWithEmailParams(
            email = email,
            password = this.params.password,
            null
        )
        // Mode 0 flat-maps the login result into the profile update.
        return c_2(
            useCase.loginUserWithEmailUseCase.execute(params),
            ChangeEmailUseCaseExecuteCurrentUserLambda(useCase, currentUser, params = this.params),
            0
        )
    }
}
