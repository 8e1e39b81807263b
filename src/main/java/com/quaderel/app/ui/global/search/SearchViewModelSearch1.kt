/*
 * Filters events down to those whose title contains the query, ignoring case, and keeps them in
 * input order; an empty query matches every event.
 */
package com.quaderel.app.ui.global.search

import com.quaderel.domain.event.model.EventDomainModel
import java.util.Locale
import app.search.SearchViewModel

class SearchViewModelSearch1(
    private val viewModel: SearchViewModel,
    private val query: String
) : (List<EventDomainModel>) -> List<EventDomainModel> {

    override fun invoke(it: List<EventDomainModel>): List<EventDomainModel> {
        val suggestions = arrayListOf<EventDomainModel>()

        it.forEach { event ->
            if (event.title.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))) {
                suggestions.add(event)
            }
        }

        return suggestions
    }

}
