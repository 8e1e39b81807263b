/*
 * Turns a validation rule into a UI state for userTagsState.i, with the same aliased rule types
 * and the same mapping as ObserveTagValidationResult.
 */
package com.quaderel.app.ui.global.settings.editprofile

import validation.ValidationRule
import validation.ValidationRuleI
import validation.LastNameValid as ValidationRuleM
import validation.FirstNameValid as ValidationRuleN
import validation.FirstNameInvalid as ValidationRuleT
import validation.LastNameInvalid as ValidationRuleU

class ObserveUserTagsValidationResult(
    private val viewModel: EditProfileViewModel
) : (Any) -> Unit {
    override fun invoke(obj: Any) {
        // A new rule type needs a branch here and in ObserveTagValidationResult, or it reaches the
        // else branch and throws IllegalStateException; the first matching branch wins.
        viewModel.userTagsState.i(
            (obj as ValidationRule).let { validationResult ->
                when (validationResult) {
                    is ValidationRuleT -> AutoCompleteDismissed
                    is ValidationRuleM -> CountriesEmpty
                    is ValidationRuleU -> Loading
                    is ValidationRuleN -> Idle
                    is ValidationRuleI -> CountryCleared
                    else -> throw IllegalStateException("There is a validation that is not handled in this ViewModel!")
                }
            }
        )
    }
}
