/*
 * Converts each repeated-password validation result into a view action through UIMapper and passes
 * it to the view model's repeatPasswordError via i.
 */
package com.quaderel.app.ui.global.authorize.register

import com.quaderel.app.ui.UIMapper
import app.authorize.register.RegisterViewModel
import validation.ValidationRule

internal class FirstStepObserver3(
    private val viewModel: RegisterViewModel
) : Function1<ValidationRule, Unit> {

    override fun invoke(validationResult: ValidationRule) {
        viewModel.repeatPasswordError.i(UIMapper.toValidationViewAction(validationResult))
    }
}
