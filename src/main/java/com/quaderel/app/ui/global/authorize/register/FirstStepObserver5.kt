package com.quaderel.app.ui.global.authorize.register

import com.quaderel.app.ui.UIMapper
import app.authorize.register.RegisterViewModel
import validation.ValidationRule

/**
 * Maps each validation result to a view action, but pushes it into the loading state rather than
 * an error field.
 */
internal class FirstStepObserver5(
    private val viewModel: RegisterViewModel
) : Function1<ValidationRule, Unit> {

    override fun invoke(validationResult: ValidationRule) {
        viewModel.loading.i(UIMapper.toValidationViewAction(validationResult))
    }
}
