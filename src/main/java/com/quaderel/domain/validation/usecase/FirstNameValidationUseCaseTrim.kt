/*
 * Removes leading and trailing whitespace, so the length check sees "  " as empty.
 */
package com.quaderel.domain.validation.usecase

import mt.Callback

@Suppress("NAME_SHADOWING")
internal class FirstNameValidationUseCaseTrim() : Callback {
    override fun invoke(it: Any?): String {
        val it = it as String
        return it.trim()
    }
}
