/*
 * After registration, ignores the returned RegisterDomainModel and continues with the view model's
 * afterAuthorization Single in its place.
 */
package com.quaderel.app.ui.global.authorize

import io.reactivex.Single
import app.registration.RegisterDomainModel

internal class RegisterCompletedCallback(private val viewModel: AuthorizationViewModel) : (
    RegisterDomainModel
) -> Single<Boolean> {

    override fun invoke(it: RegisterDomainModel): Single<Boolean> {
        return viewModel.afterAuthorization()
    }
}
