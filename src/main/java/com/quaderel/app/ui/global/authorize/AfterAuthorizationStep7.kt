/*
 * Records a successful authorization by saving status true, whatever Boolean it receives.
 */
package com.quaderel.app.ui.global.authorize

internal class AfterAuthorizationStep7(private val viewModel: AuthorizationViewModel) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        viewModel.authorizationRepository.saveAuthorizationStatus(true)
    }
}
