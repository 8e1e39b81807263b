/*
 * Hands the mapped person results of the initial load straight to the InitialLoadCallback's
 * onResult.
 */
package com.quaderel.app.ui.event.pelravan.person.pagination

import pagingcallbacks.InitialLoadCallback
import app.search.PersonResult

internal class LoadInitialSuccessCallback(
    private val dataSource: SearchComponentUsersDataSource,
    private val callback: InitialLoadCallback
) : Function1<List<PersonResult>, Unit> {

    override fun invoke(searchResult: List<PersonResult>) {
        callback.onResult(searchResult)
    }
}
