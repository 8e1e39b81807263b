/*
 * Wraps a one-value Observable that trims the tag text, then maps it through TagSuggestionMapper,
 * so surrounding whitespace is ignored.
 */
package com.quaderel.domain.settings.editprofile

import ds.i_2
import jo.ValidationResult

internal class TagVerifier(private val validator: TagValidationUseCase) : (String) -> i_2<ValidationResult> {

    override fun invoke(value: String): i_2<ValidationResult> {
        return i_2
            .wrap(io.reactivex.Observable.just(value)
            .map { TagTrimmer(it) }
            .map { TagSuggestionMapper(validator)(it) })
    }

}
