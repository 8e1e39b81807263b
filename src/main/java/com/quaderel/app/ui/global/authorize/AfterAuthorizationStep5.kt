/*
 * A stateless singleton that wraps the event ids in a Single built by AuthorizationOnSubscribe.
 */
package com.quaderel.app.ui.global.authorize

import io.reactivex.Single

internal object AfterAuthorizationStep5 : (List<Int>) -> Single<Boolean> {

    override fun invoke(eventIds: List<Int>): Single<Boolean> {
        return Single.create(AuthorizationOnSubscribe(eventIds, 0))
    }
}
