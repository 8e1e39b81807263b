/*
 * Discards the incoming flag and emits whatever the view model's FCM registration token send
 * produces.
 */
package com.quaderel.app.ui.global.authorize

import io.reactivex.Single

internal class AfterAuthorizationStep3(private val viewModel: AuthorizationViewModel) : (
    Boolean
) -> Single<Boolean> {

    override fun invoke(it: Boolean): Single<Boolean> {
        return viewModel.sendFCMRegistrationToken()
    }

}
