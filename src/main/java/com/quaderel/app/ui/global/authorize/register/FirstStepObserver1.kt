/*
 * Converts each email validation result into a view action through UIMapper and passes that action
 * to the view model's emailError via i.
 */
package com.quaderel.app.ui.global.authorize.register

import com.quaderel.app.ui.UIMapper
import app.authorize.register.RegisterViewModel
import validation.ValidationRule

internal class FirstStepObserver1(
    private val viewModel: RegisterViewModel
) : Function1<ValidationRule, Unit> {

    override fun invoke(validationResult: ValidationRule) {
        viewModel.emailError.i(UIMapper.toValidationViewAction(validationResult))
    }
}
