/*
 * Turns a query result list into a Maybe: empty when the list is empty, otherwise its first
 * element, ignoring any further ones.
 */
package com.quaderel.data.storage.agenda

import app.data.model.SessionWithFullDataDB
import io.reactivex.Maybe
import io.reactivex.MaybeSource

internal class ObserveSession1() : (List<SessionWithFullDataDB>) -> MaybeSource<SessionWithFullDataDB> {
    override fun invoke(singleElementList: List<SessionWithFullDataDB>): MaybeSource<SessionWithFullDataDB> =
        if (singleElementList.isEmpty())
            Maybe.empty()
        else
            Maybe.just(singleElementList.first())
}
