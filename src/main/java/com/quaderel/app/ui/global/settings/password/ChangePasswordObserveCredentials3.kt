/*
 * Callback that maps a validation result onto passwordError through i. A ValidationRulePositive
 * becomes true, a ValidationRuleNegative becomes false, and any other result throws
 * IllegalStateException.
 */
package com.quaderel.app.ui.global.settings.password

import kotlin.jvm.internal.Lambda
import mt.Callback
import password.PasswordViewModel
import validation.ValidationRule
import validation.ValidationRuleNegative
import validation.ValidationRulePositive

@Suppress("LocalVariableName")
internal class ChangePasswordObserveCredentials3(
    private val viewModel: PasswordViewModel
) : Lambda<Any>(1), Callback {

    override fun invoke(p1: Any): Any {
        val rule = p1 as ValidationRule

        var state = rule is ValidationRulePositive

        if (rule !is ValidationRulePositive) {
            var isNegative = rule is ValidationRuleNegative

            if (rule !is ValidationRuleNegative) {
                throw IllegalStateException("There is a result that is not handled in this ViewModel!")
            } else {
                // isNegative is always true here, so state ends up false for a negative rule.
                state = !isNegative
            }

        }

        viewModel.passwordError.i(state)

        return Unit
    }

}
