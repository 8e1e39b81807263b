/*
 * Accepts a plain Boolean for the last name, picks ValidRule for true and InvalidRule for false,
 * maps that rule through UIMapper and passes the action to lastNameError.
 */
package com.quaderel.app.ui.global.authorize.register

import com.quaderel.app.ui.UIMapper
import app.authorize.register.RegisterViewModel
import validation.InvalidRule
import validation.ValidRule

internal class FirstStepObserver6(
    private val viewModel: RegisterViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(isValid: Boolean) {
        viewModel.lastNameError.i(
            UIMapper.toValidationViewAction(
                if (isValid) ValidRule
                else InvalidRule
            )
        )
    }
}
