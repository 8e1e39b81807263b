/*
 * Wraps each interactive map location in an InteractiveMapResult, one per element in input order,
 * so an empty input list gives an empty result.
 */
package com.quaderel.app.ui.global.search

import app.interactivemap.model.InteractiveMapLocationDomainModel
import app.search.InteractiveMapResult

class SearchViewModelSearch12 : (List<InteractiveMapLocationDomainModel>) -> List<InteractiveMapResult> {

    override fun invoke(it: List<InteractiveMapLocationDomainModel>): List<InteractiveMapResult> {
        return it.map { InteractiveMapResult(it) }
    }

}
