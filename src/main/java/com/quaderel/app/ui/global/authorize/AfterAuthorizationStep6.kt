/*
 * Ignores the incoming flag and runs the use case that assigns unassigned session attendances,
 * emitting its Boolean.
 */
package com.quaderel.app.ui.global.authorize

import io.reactivex.Single

internal class AfterAuthorizationStep6(private val viewModel: AuthorizationViewModel) : (Boolean) -> Single<Boolean> {

    override fun invoke(it: Boolean): Single<Boolean> {
        return viewModel.assignUnassignedSessionsAttendancesUseCase.execute()
    }
}
