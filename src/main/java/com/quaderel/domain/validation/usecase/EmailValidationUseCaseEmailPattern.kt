/*
 * Checks that the whole input string matches the regex held by the given use case, and maps the
 * outcome to EmailValid or EmailInvalid.
 */
package com.quaderel.domain.validation.usecase

import validation.EmailInvalid
import validation.EmailValid
import validation.ValidationRule
import mt.Callback

@Suppress("NAME_SHADOWING")
internal class EmailValidationUseCaseEmailPattern(
    private val emailPattern: EmailValidationUseCase
) : Callback {
    override fun invoke(it: Any?): ValidationRule {
        val it = it as String
        return emailPattern.pattern.matcher(it).matches().takeIf { it }
            ?.let { EmailValid } ?: EmailInvalid
    }
}
