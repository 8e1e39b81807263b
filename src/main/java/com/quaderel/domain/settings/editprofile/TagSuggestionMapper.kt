/*
 * Maps tag text to ValidTag when the validator knows it, or else to PartialTag holding its longest
 * known prefix.
 */
package com.quaderel.domain.settings.editprofile

import jo.PartialTag
import jo.ValidTag
import jo.ValidationResult

internal class TagSuggestionMapper(private val validator: TagValidationUseCase) : (String) -> ValidationResult {

    override fun invoke(value: String): ValidationResult {
        var tagName = value

        return if (validator.containsTag(tagName)) {

            ValidTag(tagName)

        } else {

            // Drop trailing characters until the input is valid again
            while (!validator.containsTag(tagName) && tagName.isNotEmpty()) {
                // For "abcx" where only "abc" is known, this drops "x" and stops; if no prefix is
                // known, the text ends empty.
                tagName = tagName.substring(0, tagName.length - 1)
            }

            PartialTag(tagName)

        }
    }

}
