package com.quaderel.app.ui.global.authorize.register

import com.quaderel.app.ui.UIMapper
import app.authorize.register.RegisterViewModel
import validation.ValidationRule

/**
 * Maps each first name validation result to a view action and pushes it into the first name error
 * state.
 */
internal class FirstStepObserver5(
    private val viewModel: RegisterViewModel
) : Function1<ValidationRule, Unit> {

    override fun invoke(validationResult: ValidationRule) {
        viewModel.firstNameError.i(UIMapper.toValidationViewAction(validationResult))
    }
}
