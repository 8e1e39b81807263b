/*
 * Passes each validation result to the delegate first, whatever it is, then returns true only when
 * the result is EmailValid.
 */
package com.quaderel.domain.validation.usecase

import validation.EmailValid
import validation.ValidationRule
import mt.Callback

@Suppress("NAME_SHADOWING")
internal class EmailValidationUseCaseExecute1(private val delegate: Callback) : Callback {
    override fun invoke(it: Any?): Boolean {
        val it = it as ValidationRule
        delegate(it)
        return it is EmailValid
    }
}
