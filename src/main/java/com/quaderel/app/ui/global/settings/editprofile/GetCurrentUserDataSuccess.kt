/*
 * Unwraps an Optional holding the current user. A present value is cast to UserDomainModel, kept
 * as currentUser and sent to credentialsState.i, while an empty Optional sends CountryReset to
 * uiState.i instead.
 */
package com.quaderel.app.ui.global.settings.editprofile

import com.quaderel.domain.user.UserDomainModel
import common.Optional

class GetCurrentUserDataSuccess(private val viewModel: EditProfileViewModel) :
    (Any) -> Unit {
    override fun invoke(optionalUser: Any) {
        val user = (optionalUser as Optional<*>).value
        if (user != null) user.let {
            val userDomainModel = it as UserDomainModel
            viewModel.currentUser = userDomainModel
            viewModel.credentialsState.i(userDomainModel)
        } else {
            viewModel.uiState.i(CountryReset)
        }
    }
}
