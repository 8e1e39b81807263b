/*
 * Turns the checkbox state into a validation result: true gives GdprAccepted and false gives
 * GdprNotAccepted, and a null input fails the cast.
 */
package com.quaderel.domain.validation.usecase

import validation.GdprAccepted
import validation.GdprNotAccepted
import validation.ValidationRule
import mt.Callback

@Suppress("NAME_SHADOWING")
internal class GdprCheckBoxValidationUseCaseExecute1() : Callback {
    override fun invoke(it: Any?): ValidationRule {
        val it = it as Boolean
        return it.takeIf { it }?.let { GdprAccepted } ?: GdprNotAccepted
    }
}
