/*
 * Uses the same result-to-event table as GdprCredentialsObserver1, but sends the chosen event to
 * the view model's termsState instead of credentialsState.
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
 * Can be passed wherever a (ValidationResult) -> Unit is expected. It holds nothing but the view
 * model.
 */
class GdprCredentialsObserver2(private val viewModel: GdprViewModel) : (ValidationResult) -> Unit {

    override operator fun invoke(validation: ValidationResult) {
        // Branch order matters: a result that passes two type checks gets the event of the earlier
        // branch. An unlisted type throws IllegalStateException.
        viewModel.termsState.i(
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
