/*
 * Wraps a one-value Observable that trims the input, then maps it through CountrySuggestionMapper,
 * so trimming comes before the suggestion check.
 */
package com.quaderel.domain.settings.editprofile

import ds.i_2
import jo.ValidationResult

internal class CountryVerifier(private val useCase: CountryValidationUseCase) : (String) -> i_2<ValidationResult> {

    override fun invoke(it: String): i_2<ValidationResult> {
        return i_2
            .wrap(io.reactivex.Observable.just(it)
            .map { CountryTrimmer(it) }
            .map { CountrySuggestionMapper(useCase)(it) })
    }

}
