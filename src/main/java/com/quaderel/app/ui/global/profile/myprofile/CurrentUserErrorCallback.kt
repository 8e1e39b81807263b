package com.quaderel.app.ui.global.profile.myprofile

import profile.MyProfileViewModel

/**
 * Error callback for loading the currently logged in user
 */
internal class CurrentUserErrorCallback(private val viewModel: MyProfileViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // The view model decides how the failure is reported.
        viewModel.onGetUserError(throwable)
    }
}
