/*
 * Maps a string to FirstNameValid when it has at least one character, and to FirstNameEmpty when
 * it is empty.
 */
package com.quaderel.domain.validation.usecase

import validation.FirstNameEmpty
import validation.FirstNameValid
import validation.ValidationRule
import mt.Callback

@Suppress("NAME_SHADOWING")
internal class FirstNameValidationUseCaseLengthCheck() : Callback {
    override fun invoke(it: Any?): ValidationRule {
        val it = it as String
        // Spaces count toward the length here, so "  " passes unless it was trimmed first.
        return (it.length > 0).takeIf { it }?.let { FirstNameValid }
            ?: FirstNameEmpty
    }
}
