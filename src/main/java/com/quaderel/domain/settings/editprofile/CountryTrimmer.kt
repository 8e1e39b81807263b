/*
 * Strips surrounding whitespace from country text before it is validated.
 */
package com.quaderel.domain.settings.editprofile

internal object CountryTrimmer : (String) -> String {

    override fun invoke(it: String): String = it.trim()

}
