/*
 * Passes each phone result to the delegate first, whatever it is, then returns true only when the
 * result is PhoneNumberValid; other input types fail the cast.
 */
package com.quaderel.domain.validation.usecase

import validation.PhoneNumberValid
import validation.ValidationRulePhoneNumber
import mt.Callback

@Suppress("NAME_SHADOWING")
internal class PhoneNumberValidationUseCaseExecute1(private val delegate: Callback) : Callback {
    override fun invoke(it: Any?): Boolean {
        val it = it as ValidationRulePhoneNumber
        delegate(it)
        return it is PhoneNumberValid
    }
}
