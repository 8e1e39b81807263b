/*
 * Hands the mapped person results of a load-after request straight to the paging callback's
 * onResult.
 */
package com.quaderel.app.ui.event.pelravan.person.pagination

import app.search.PersonResult
import b3.h_2 as ViewUtils

internal class LoadAfterSuccessCallback(
    private val dataSource: SearchComponentUsersDataSource,
    private val callback: ViewUtils<Any?>
) : Function1<List<PersonResult>, Unit> {

    override fun invoke(searchResponse: List<PersonResult>) {
        callback.onResult(searchResponse)
    }
}
