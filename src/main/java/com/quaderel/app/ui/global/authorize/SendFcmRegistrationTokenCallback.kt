/*
 * Forwards a freshly obtained FCM registration token to the view model's send use case and emits
 * its Boolean result.
 */
package com.quaderel.app.ui.global.authorize

import io.reactivex.Single

internal class SendFcmRegistrationTokenCallback(
    private val viewModel: AuthorizationViewModel
) : (String) -> Single<Boolean> {

    override fun invoke(registrationToken: String): Single<Boolean> {
        return viewModel.sendFcmRegistrationTokenUseCase.execute(registrationToken)
    }

}
