/*
 * Callback that turns a validation result into a Boolean and passes it to passwordsEqualityError
 * through i. A positive rule gives true, a negative rule gives false, and any other subtype
 * throws.
 */
package com.quaderel.app.ui.global.settings.password

import kotlin.jvm.internal.Lambda
import mt.Callback
import password.PasswordViewModel
import validation.ValidationRule
import validation.ValidationRuleNegative
import validation.ValidationRulePositive

@Suppress("LocalVariableName")
internal class ChangePasswordObserveCredentials2(
    private val viewModel: PasswordViewModel
) : Lambda<Any>(1), Callback {

    override fun invoke(p1: Any): Any {
        val rule = p1 as ValidationRule

        var state = rule is ValidationRulePositive

        if (rule !is ValidationRulePositive) {
            var isNegative = rule is ValidationRuleNegative

            if (rule !is ValidationRuleNegative) {
                // Reached for any ValidationRule that is neither positive nor negative, so every
                // other result type fails here.
                throw IllegalStateException("There is a result that is not handled in this ViewModel!")
            } else {
                // isNegative is always true on this branch, so a negative rule sets state to
                // false.
                state = !isNegative
            }

        }

        viewModel.passwordsEqualityError.i(state)

        return Unit
    }

}
