/*
 * Trims a phone number, then tests emptiness, a plus sign and length in that order, and returns
 * the first failing rule or PhoneNumberValid.
 */
package com.quaderel.domain.validation.usecase

import validation.PhoneNumberEmpty
import validation.PhoneNumberMissingPlus
import validation.PhoneNumberTooShort
import validation.PhoneNumberValid
import validation.ValidationRulePhoneNumber
import mt.Callback

@Suppress("NAME_SHADOWING")
internal class PhoneNumberValidationUseCaseCheck() : Callback {
    override fun invoke(it: Any?): ValidationRulePhoneNumber {
        val it = it as String
        val phoneNumber = it.trim()
        return when {
            // The double negation reduces to length == 0.
            !(phoneNumber.length == 0).not() -> PhoneNumberEmpty
            !phoneNumber.contains('+') -> PhoneNumberMissingPlus
            // The plus sign may sit anywhere and counts toward the length: "+1234567890" has 11
            // characters and passes.
            phoneNumber.length < 11 -> PhoneNumberTooShort
            else -> PhoneNumberValid
        }
    }
}
