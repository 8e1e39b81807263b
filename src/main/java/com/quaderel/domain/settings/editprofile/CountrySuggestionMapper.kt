/*
 * Turns typed country text into a result: a name already in the use case's list gives NoChange,
 * text the static check accepts may complete to one country, and rejected text is cut back.
 */
package com.quaderel.domain.settings.editprofile

import jo.MatchedCountry
import jo.NoChange
import jo.PartialCountry
import jo.ValidationResult

internal class CountrySuggestionMapper(private val useCase: CountryValidationUseCase) : (String) -> ValidationResult {

    override fun invoke(value: String): ValidationResult {
        var countryName = value

        if (useCase.countries.contains(countryName)) return NoChange
        else if (CountryValidationUseCase.isValidCountry(countryName)) {

            // The prefix match ignores case, so "ger" would match a listed "Germany".
            val matches = CountryValidationUseCase.getCountries().filter {
                it.startsWith(countryName, true)
            }

            // Only a unique prefix match completes the name; zero or several matches give
            // NoChange.
            return if (matches.size == 1) {
                return MatchedCountry(CountryValidationUseCase.getCountries().firstOrNull { it.startsWith(countryName, true) } ?: "")
            } else NoChange

        } else {
            // Drop trailing characters until the input is valid again
            while (!CountryValidationUseCase.isValidCountry(countryName) && countryName.isNotEmpty()) {
                // Stops at the longest prefix the check accepts, or at an empty string if it
                // accepts none.
                countryName = countryName.substring(0, countryName.length - 1)
            }
            return PartialCountry(countryName)
        }
    }

}
