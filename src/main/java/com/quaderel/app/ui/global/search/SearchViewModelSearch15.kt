/*
 * Wraps each partner, imported here under the alias EventComponentEntity, in a PartnerResult, one
 * per element, keeping input order.
 */
package com.quaderel.app.ui.global.search

import com.quaderel.domain.partners.model.PartnerDomainModel as EventComponentEntity
import app.search.PartnerResult

class SearchViewModelSearch15 : (List<EventComponentEntity>) -> List<PartnerResult> {

    override fun invoke(it: List<EventComponentEntity>): List<PartnerResult> {
        return it.map { PartnerResult(it) }
    }

}
