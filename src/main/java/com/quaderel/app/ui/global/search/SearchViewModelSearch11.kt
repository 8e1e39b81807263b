/*
 * Wraps each resource in a ResourceResult, one per element in input order, so an empty list gives
 * an empty list.
 */
package com.quaderel.app.ui.global.search

import com.quaderel.domain.resources.ResourceDomainModel
import app.search.ResourceResult

class SearchViewModelSearch11 : (List<ResourceDomainModel>) -> List<ResourceResult> {

    override fun invoke(it: List<ResourceDomainModel>): List<ResourceResult> {
        return it.map { ResourceResult(it) }
    }

}
