/*
 * Identity mapping: returns each validation result unchanged, with no side effects.
 */
package com.quaderel.domain.settings.editprofile

import jo.ValidationResult

internal object TagPassThrough : (ValidationResult) -> ValidationResult {

    override fun invoke(it: ValidationResult): ValidationResult {
        return it
    }

}
