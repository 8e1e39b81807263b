/*
 * Passes each validation result to the delegate first, whatever it is, then returns true only when
 * the result is PasswordValid.
 */
package com.quaderel.domain.validation.usecase

import validation.PasswordValid
import validation.ValidationRule
import mt.Callback

@Suppress("NAME_SHADOWING")
internal class PasswordValidationUseCaseExecute1(private val delegate: Callback) : Callback {
    override fun invoke(it: Any?): Boolean {
        val it = it as ValidationRule
        delegate(it)
        return it is PasswordValid
    }
}
