/*
 * Removes leading and trailing whitespace before the password length check.
 */
package com.quaderel.domain.validation.usecase

import mt.Callback

@Suppress("NAME_SHADOWING")
internal class PasswordValidationUseCaseTrim() : Callback {
    override fun invoke(it: Any?): String {
        val it = it as String
        return it.trim()
    }
}
