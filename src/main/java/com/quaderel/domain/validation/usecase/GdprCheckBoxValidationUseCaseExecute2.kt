/*
 * Passes each validation result to the delegate first, whatever it is, then returns true only when
 * the result is GdprAccepted.
 */
package com.quaderel.domain.validation.usecase

import validation.GdprAccepted
import validation.ValidationRule
import mt.Callback

@Suppress("NAME_SHADOWING")
internal class GdprCheckBoxValidationUseCaseExecute2(private val delegate: Callback) : Callback {
    override fun invoke(it: Any?): Boolean {
        val it = it as ValidationRule
        delegate(it)
        return it is GdprAccepted
    }
}
