/*
 * Maps each ValidationResult to a login state and hands it to the view model's passwordError
 * through its i member. ValidResult becomes LoginStateEmpty and InvalidResult becomes
 * LoginStateRetry, not the states their names might suggest.
 */
package com.quaderel.app.ui.global.authorize.login

import app.navigation3.LoginStateEmpty
import app.navigation3.LoginStateError
import app.navigation3.LoginStateIdle
import app.navigation3.LoginStateLoading
import app.navigation3.LoginStateRetry
import app.navigation3.LoginStateSuccess
import app.navigation3.LoginViewModel
import validation.FailureResult
import validation.IdleResult
import validation.InvalidResult
import validation.LoadingResult
import validation.SuccessResult
import validation.ValidResult
import validation.ValidationResult

/**
 * Holds only the view model, so repeated invocations do not depend on earlier ones.
 */
class LoginCredentialsObserver1(private val viewModel: LoginViewModel) : (ValidationResult) -> Unit {

    override operator fun invoke(validation: ValidationResult) {
        // The first matching type check wins. Six result types are handled, and any other type
        // throws IllegalStateException through error().
        viewModel.passwordError.i(
            when (validation) {
                is SuccessResult -> LoginStateSuccess.INSTANCE
                is FailureResult -> LoginStateError.INSTANCE
                is IdleResult -> LoginStateIdle.INSTANCE
                is LoadingResult -> LoginStateLoading.INSTANCE
                is ValidResult -> LoginStateEmpty.INSTANCE
                is InvalidResult -> LoginStateRetry.INSTANCE
                else -> error("There is a validation that is not handled in this ViewModel!")
            }
        )
    }
}
