/*
 * Keeps the agenda sessions that the view model's matchesQuery accepts for the stored query, in
 * input order, so whatever rule matchesQuery applies decides the result.
 */
package com.quaderel.app.ui.global.search

import agenda.domain.AgendaSessionDomainModel
import app.search.SearchViewModel

class SearchViewModelSearch6(
    private val viewModel: SearchViewModel,
    private val query: String
) : (List<AgendaSessionDomainModel>) -> List<AgendaSessionDomainModel> {

    override fun invoke(it: List<AgendaSessionDomainModel>): List<AgendaSessionDomainModel> {
        // A new list is built and returned, so the caller's input list is left unchanged.
        val suggestions = arrayListOf<AgendaSessionDomainModel>()

        it.forEach { session ->
            if (viewModel.matchesQuery(session, query)) {
                suggestions.add(session)
            }
        }

        return suggestions
    }

}
