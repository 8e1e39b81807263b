/*
 * Turns a Boolean validity flag into a login state for the view model's emailError. Both outcomes
 * emit: true is mapped through ValidResult and false through InvalidResult, using the same type
 * table as the other login observers.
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
 * Declared as (Boolean) -> Unit, so it takes a flag rather than a ValidationResult.
 */
class LoginCredentialsObserver4(private val viewModel: LoginViewModel) : (Boolean) -> Unit {

    override operator fun invoke(isValid: Boolean) {

        // The fixed valid or invalid result goes through the same result-to-state table
        if (isValid) {
            // The subject is fixed to ValidResult, so the first branch it passes decides the
            // state. If it matches only its own branch, invoke(true) sends
            // LoginStateEmpty.INSTANCE.
            viewModel.emailError.i(
                when (ValidResult as ValidationResult) {
                    is SuccessResult -> LoginStateSuccess.INSTANCE
                    is FailureResult -> LoginStateError.INSTANCE
                    is IdleResult -> LoginStateIdle.INSTANCE
                    is LoadingResult -> LoginStateLoading.INSTANCE
                    is ValidResult -> LoginStateEmpty.INSTANCE
                    else -> error("There is a validation that is not handled in this ViewModel!")
                }
            )
        } else {
            // Here the subject is InvalidResult. If it matches only its own branch, invoke(false)
            // sends LoginStateRetry.INSTANCE.
            viewModel.emailError.i(
                when (InvalidResult as ValidationResult) {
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
}
