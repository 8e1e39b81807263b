/*
 * Returns true when characters remain after trimming, so "  " yields false and " a " yields true.
 */
package com.quaderel.domain.validation.usecase

import mt.Callback

@Suppress("NAME_SHADOWING")
internal class NotEmptyTextValidationUseCaseNotEmpty() : Callback {
    override fun invoke(it: Any?): Boolean {
        val it = it as String
        return it.trim().length > 0
    }
}
