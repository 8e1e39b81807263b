/*
 * Strips surrounding whitespace from tag text before it is validated.
 */
package com.quaderel.domain.settings.editprofile

internal object TagTrimmer : (String) -> String {

    override fun invoke(it: String): String = it.trim()

}
