/*
 * Maps each ValidationResult to a GDPR event and hands it to the view model's credentialsState
 * through its i member. Because the class implements (ValidationResult) -> Unit, an instance can
 * be passed anywhere such a function is expected.
 */
package com.quaderel.app.ui.global.authorize.gdpr

import app.gdpr.GdprConfirmEvent
import app.gdpr.GdprErrorEvent
import app.gdpr.GdprLoadEvent
import app.gdpr.GdprNavigationEvent
import gdpr.GdprViewModel
import validation.ErrorResult
import validation.FirstStepResult
import validation.GdprValidResult
import validation.LoadResult
import validation.SecondStepResult
import validation.ValidationResult

/**
 * The class keeps no state beyond the view model reference, so one instance can be invoked any
 * number of times.
 */
class GdprCredentialsObserver1(private val viewModel: GdprViewModel) : (ValidationResult) -> Unit {

    override operator fun invoke(validation: ValidationResult) {
        // The when checks types from top to bottom and the first match wins. Any result type not
        // listed throws IllegalStateException through error().
        viewModel.credentialsState.i(
            when (validation) {
                is SecondStepResult -> GdprNavigationEvent.SECOND
                is ErrorResult -> GdprErrorEvent.INSTANCE
                is FirstStepResult -> GdprNavigationEvent.FIRST
                is LoadResult -> GdprLoadEvent.INSTANCE
                is GdprValidResult -> GdprConfirmEvent.INSTANCE
                else -> error("There is a validation that is not handled in this ViewModel!")
            }
        )
    }
}
