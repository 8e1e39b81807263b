/*
 * Handles a new query: a query equal to the current mediator value, or one that is blank after
 * trimming, changes nothing; otherwise the loading flag is raised and the query is published.
 */
package com.quaderel.app.ui.global.search

import app.search.SearchViewModel

class SearchViewModelObserveSearch1(private val viewModel: SearchViewModel) : (String) -> Unit {

    override fun invoke(query: String) {
        if(query != viewModel.resultsMediator.value) {
            // Blank queries are ignored
            if (query.trim().length >= 1) {
                // The comparison uses the untrimmed query, so "ab " and "ab" count as different
                // queries.
                viewModel.loadingState.value = true
                viewModel.resultsMediator.value = query
            }
        }
    }

}
