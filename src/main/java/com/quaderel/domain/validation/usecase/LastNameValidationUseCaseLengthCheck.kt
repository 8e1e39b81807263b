/*
 * Maps a string to LastNameValid when it has at least one character, and to LastNameEmpty when it
 * is empty.
 */
package com.quaderel.domain.validation.usecase

import validation.LastNameEmpty
import validation.LastNameValid
import validation.ValidationRule
import mt.Callback

@Suppress("NAME_SHADOWING")
internal class LastNameValidationUseCaseLengthCheck() : Callback {
    override fun invoke(it: Any?): ValidationRule {
        val it = it as String
        // Spaces count toward the length here, so "  " passes unless it was trimmed first.
        return (it.length > 0).takeIf { it }?.let { LastNameValid }
            ?: LastNameEmpty
    }
}
