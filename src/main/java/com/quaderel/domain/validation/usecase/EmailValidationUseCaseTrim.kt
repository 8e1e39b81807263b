/*
 * Removes leading and trailing whitespace from the input, so padding never reaches the email
 * pattern check.
 */
package com.quaderel.domain.validation.usecase

import mt.Callback

@Suppress("NAME_SHADOWING")
internal class EmailValidationUseCaseTrim : Callback {
    override fun invoke(it: Any?): String {
        val it = it as String
        return it.trim()
    }
}
