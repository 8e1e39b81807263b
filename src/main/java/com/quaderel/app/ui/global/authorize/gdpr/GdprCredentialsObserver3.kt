/*
 * Reacts to a Boolean validity flag. On true it sends the event mapped from GdprValidResult to the
 * view model's gdprState. On false it makes no call at all.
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
 * Unlike the other two GDPR observers, this one takes a Boolean rather than a ValidationResult.
 */
class GdprCredentialsObserver3(private val viewModel: GdprViewModel) : (Boolean) -> Unit {

    override operator fun invoke(isValid: Boolean) {
        // No else branch exists, so invoke(false) leaves gdprState without any new event.
        if (isValid) {
            // A valid result goes through the same result-to-event table as the other observers
            viewModel.gdprState.i(
                when (GdprValidResult as ValidationResult) {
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
}
