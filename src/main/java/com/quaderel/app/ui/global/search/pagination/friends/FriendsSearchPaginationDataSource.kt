/*
 * Pages friend search results for an ItemKeyedDataSource: loadInitial runs the stored arguments
 * through the use case, and loadAfter repeats the query and filter with the last item's person id
 * as offset. Every subscription goes into the shared CompositeDisposable, and every error goes to
 * the same callback. publishResults reorders each person's tags and wraps people as PersonResult
 * items.
 */
package com.quaderel.app.ui.global.search.pagination.friends

import androidx.paging.ItemKeyedDataSource
import app.search.ListItem
import app.search.PersonResult
import com.quaderel.domain.event.model.PersonsSearchResult
import com.quaderel.domain.user.UserDomainModel
import io.reactivex.disposables.CompositeDisposable
import search.SearchArguments
import friends.SearchFriendsUseCase

class FriendsSearchPaginationDataSource(
    _searchFriendsUseCase: SearchFriendsUseCase,
    _searchArguments: SearchArguments,
    _compositeDisposable: CompositeDisposable,
    _onErrorCallback: (Throwable) -> Unit,
) : ItemKeyedDataSource<String, ListItem>() {

    private val searchFriendsUseCase = _searchFriendsUseCase
    private val searchArguments = _searchArguments
    private val compositeDisposable = _compositeDisposable
    private val onErrorCallback = _onErrorCallback

    /**
     * Keys are person ids, so every item must be a PersonResult or the cast throws.
     */
    override fun getKey(item: ListItem): String {
        return (item as PersonResult).person.id
    }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<ListItem>,
    ) {
        // The requested load size and initial key are ignored; the page holds whatever the use
        // case returns.
        val disposable = searchFriendsUseCase.execute(searchArguments).subscribe(
            { searchResult ->
                publishResults(searchResult, callback)
            },
            { throwable ->
                onErrorCallback.invoke(throwable)
            }
        )

        // On error the paging callback is never called, so that page stays unloaded.
        compositeDisposable.add(disposable)
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<ListItem>) {
        // For example, if the last loaded person's id is p42, the next request keeps query and
        // filter with offset p42.
        val search = SearchArguments(
            searchQuery = searchArguments.searchQuery,
            filter = searchArguments.filter,
            offset = params.key
        )

        val disposable = searchFriendsUseCase.execute(search).subscribe(
            { searchResponse ->
                publishResults(searchResponse, callback)
            },
            { throwable ->
                onErrorCallback.invoke(throwable)
            }
        )

        compositeDisposable.add(disposable)
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<ListItem>) {
        // Not supported
    }

    /**
     * LoadInitialCallback extends LoadCallback in the paging library, so both load paths share
     * this method.
     */
    private fun publishResults(response: PersonsSearchResult, callback: LoadCallback<ListItem>) {
        // Sorting is stable: query run with tags Art, Running, Rerun yields Running, Rerun, Art;
        // null tags stay null.
        val persons = response.persons
            .map { user ->
                // Tags matching the search query are listed first
                (user as UserDomainModel).copy(
                    tags = user.tags?.sortedWith(
                        compareByDescending { it.name.contains(searchArguments.searchQuery, ignoreCase = true) }
                    )
                )
            }
            .map { profileConnection ->
                PersonResult(profileConnection)
            }

        // For loadAfter, an empty list tells the paging library no further items follow.
        callback.onResult(persons)
    }
}
