/*
 * Turns a load-after search response into person results, dropping any person whose id matches the
 * user id in the data source's search body.
 */
package com.quaderel.app.ui.event.pelravan.person.pagination

import app.search.PersonResult
import usersearch.SearchResponse

internal class LoadAfterPersonMapper (
    private val dataSource: SearchComponentUsersDataSource,
) : Function1<SearchResponse, List<PersonResult>> {

    override fun invoke(it: SearchResponse) =
        it.persons
            .filter { person -> person.id != dataSource.searchBody.userId }
            .map(::PersonResult)
}
