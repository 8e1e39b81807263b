/*
 * Turns agenda sessions into search result rows by handing the whole list to
 * UIMapper.toSessionsSearchResult and returning its output as is.
 */
package com.quaderel.app.ui.global.search

import agenda.domain.AgendaSessionDomainModel
import com.quaderel.app.ui.UIMapper

class SearchViewModelSearch7 : (List<AgendaSessionDomainModel>) -> List<Any> {

    override fun invoke(it: List<AgendaSessionDomainModel>): List<Any> {
        return UIMapper.toSessionsSearchResult(it)
    }

}
