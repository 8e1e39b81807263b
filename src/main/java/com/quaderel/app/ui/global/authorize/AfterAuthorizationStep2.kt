/*
 * Marks attendance for the given event ids; an empty list skips the use case and emits true so a
 * chain continues unchanged.
 */
package com.quaderel.app.ui.global.authorize

import io.reactivex.Single

internal class AfterAuthorizationStep2(private val viewModel: AuthorizationViewModel) : (List<Int>) -> Single<Boolean> {

    override fun invoke(eventIds: List<Int>): Single<Boolean> {
        if (eventIds.isNotEmpty()) {
            return viewModel.attendEventUseCase.execute(eventIds)
        } else {
            return Single.just(true)
        }
    }

}
