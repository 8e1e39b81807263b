/*
 * Wraps each event in an EventResult, keeping order and count, so an empty list gives an empty
 * list.
 */
package com.quaderel.app.ui.global.search

import com.quaderel.domain.event.model.EventDomainModel
import app.search.EventResult

class SearchViewModelSearch2 : (List<EventDomainModel>) -> List<EventResult> {

    override fun invoke(it: List<EventDomainModel>): List<EventResult> {
        return it.map { EventResult(it) }
    }

}
