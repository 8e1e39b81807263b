/*
 * Maps a list response into filter groups for the eventId of the filters passed in.
 */
package com.quaderel.data.rest

import bmfilters.SavePelraVanFiltersDomainBody as PelraVanFilters
import com.quaderel.data.mapper.ResponseMapper

private class SavePelraVanFiltersCallback(
    private val filters: PelraVanFilters
) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any {
        // The cast checks only that data is a List; element types stay unchecked.
        data as List<*>
        return ResponseMapper.toFilterGroups(
            eventId = filters.eventId,
            filterGroupsResponse = data
        )
    }
}
