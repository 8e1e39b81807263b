/*
 * Passes a list of filter items to ResponseMapper.toFilterGroups, together with the componentId of
 * the filters body given at construction. It returns that result unchanged.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import bmfilters.PelraVanFiltersDomainBody as BusinessMatchingFilters

internal class LoadPelraVanFiltersMapper(private val filters: BusinessMatchingFilters) : (List<Any>) -> Any {

    override fun invoke(from: List<Any>): Any {
        return ResponseMapper.toFilterGroups(filters.componentId, from)
    }
}
