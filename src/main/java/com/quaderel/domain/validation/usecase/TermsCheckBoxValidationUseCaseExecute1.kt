/*
 * Turns the terms checkbox state into a validation result: true gives TermsAccepted and false
 * gives TermsNotAccepted, and a null input fails the cast.
 */
package com.quaderel.domain.validation.usecase

import validation.TermsAccepted
import validation.TermsNotAccepted
import validation.ValidationRule
import mt.Callback

@Suppress("NAME_SHADOWING")
internal class TermsCheckBoxValidationUseCaseExecute1() : Callback {
    override fun invoke(it: Any?): ValidationRule {
        val it = it as Boolean
        return it.takeIf { it }?.let { TermsAccepted } ?: TermsNotAccepted
    }
}
