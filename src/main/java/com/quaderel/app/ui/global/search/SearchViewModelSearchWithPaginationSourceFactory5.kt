/*
 * Passes every Throwable it receives, unchanged, to the view model's doOnError, which does the
 * actual error handling.
 */
package com.quaderel.app.ui.global.search

import app.search.SearchViewModel

class SearchViewModelSearchWithPaginationSourceFactory5(private val viewModel: SearchViewModel) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        viewModel.doOnError(it)
    }

}
