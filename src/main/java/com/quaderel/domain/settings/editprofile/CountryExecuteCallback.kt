/*
 * Hands each validation result to the supplied callback, then returns the same result unchanged.
 */
package com.quaderel.domain.settings.editprofile

import jo.ValidationResult

internal class CountryExecuteCallback(private val callback: (ValidationResult) -> Unit) : (ValidationResult) -> ValidationResult {

    override fun invoke(it: ValidationResult): ValidationResult {
        callback(it)
        return it
    }

}
