/*
 * Wraps each venue in a VenueResult, keeping order and count, so an empty list gives an empty
 * list.
 */
package com.quaderel.app.ui.global.search

import com.quaderel.domain.venues.model.VenueDomainModel
import app.search.VenueResult

class SearchViewModelSearch10 : (List<VenueDomainModel>) -> List<VenueResult> {

    override fun invoke(it: List<VenueDomainModel>): List<VenueResult> {
        return it.map { VenueResult(it) }
    }

}
