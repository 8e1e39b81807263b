/*
 * On any Throwable, clears all stored tokens; the error itself is not inspected.
 */
package com.quaderel.app.ui.global.authorize

internal class AfterAuthorizationStep8(private val viewModel: AuthorizationViewModel) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        viewModel.authorizationRepository.clearAllTokens()
    }
}
