/*
 * Classifies a password by its length alone, with no other character rules.
 */
package com.quaderel.domain.validation.usecase

import validation.PasswordTooShort
import validation.PasswordValid
import validation.ValidationRule
import mt.Callback

@Suppress("NAME_SHADOWING")
internal class PasswordValidationUseCaseLengthCheck() : Callback {
    override fun invoke(it: Any?): ValidationRule {
        val it = it as String
        // More than six characters are needed: length 7 gives PasswordValid, while length 6 gives
        // PasswordTooShort.
        return (it.length > 6).takeIf { it }?.let { PasswordValid }
            ?: PasswordTooShort
    }
}
