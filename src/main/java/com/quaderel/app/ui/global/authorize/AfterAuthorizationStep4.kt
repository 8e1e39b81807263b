/*
 * Ignores the incoming flag and loads the user's event ids, emitting the List<Int> that
 * AfterAuthorizationStep5 accepts.
 */
package com.quaderel.app.ui.global.authorize

import io.reactivex.Single

internal class AfterAuthorizationStep4(private val viewModel: AuthorizationViewModel) : (
    Boolean
) -> Single<List<Int>> {

    override fun invoke(it: Boolean): Single<List<Int>> {
        return viewModel.loadMyEventsUseCase.execute()
    }
}
