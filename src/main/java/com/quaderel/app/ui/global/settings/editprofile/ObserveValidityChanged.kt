/*
 * Sends CountryCleared to localUserState.i when the value is true; a false value is ignored.
 */
package com.quaderel.app.ui.global.settings.editprofile

class ObserveValidityChanged(
    private val viewModel: EditProfileViewModel
) : (Any) -> Unit {
    override fun invoke(isValid: Any) {
        if (isValid as Boolean) {
            viewModel.localUserState.i(CountryCleared)
        }
    }
}
