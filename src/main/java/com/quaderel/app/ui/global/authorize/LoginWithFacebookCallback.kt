/*
 * Completes a Facebook login by ignoring the LoginResult and returning the view model's
 * afterAuthorization Single instead.
 */
package com.quaderel.app.ui.global.authorize

import io.reactivex.Single
import login.LoginResult

internal class LoginWithFacebookCallback(private val viewModel: AuthorizationViewModel) : (
    LoginResult
) -> Single<Boolean> {

    override fun invoke(it: LoginResult): Single<Boolean> {
        return viewModel.afterAuthorization()
    }
}
