/*
 * Ignores the signed-in user model and fetches the ids of locally stored events, emitting the
 * List<Int> that AfterAuthorizationStep2 accepts.
 */
package com.quaderel.app.ui.global.authorize

import com.quaderel.domain.user.UserDomainModel
import io.reactivex.Single

internal class AfterAuthorizationStep1(private val viewModel: AuthorizationViewModel) : (UserDomainModel) -> Single<List<Int>> {

    override fun invoke(it: UserDomainModel): Single<List<Int>> {
        return viewModel.getAllLocalEventIdsUseCase.execute()
    }
}
