/*
 * Searches the locations of all given maps for the query's text: it flattens every map's
 * locations, keeps the matches and converts each through DataModelMapper.toLocationDomainModel.
 */
package com.quaderel.data.storage.interactivemap

import com.quaderel.data.mapper.DataModelMapper
import app.interactivemap.db.InteractiveMapWithLocationsDB
import app.interactivemap.model.InteractiveMapLocationDomainModel
import interactivemaprequest.LocationSearchRequest

internal class InteractiveMapLocationSearch(
    private val query: LocationSearchRequest
) : (List<InteractiveMapWithLocationsDB>) -> List<InteractiveMapLocationDomainModel> {
    override fun invoke(maps: List<InteractiveMapWithLocationsDB>) =
        maps.flatMap {
            it.locations
        }.filter {
            // The match is on the whole string, ignoring case, not on a substring, so the search
            // text "hall a" finds a location named "Hall A" but not one named "Hall AB".
            it.location.name.equals(query.searchText, ignoreCase = true) ||
                it.bravano.any { exhibitor ->
                    exhibitor.name.equals(query.searchText, ignoreCase = true) ||
                        exhibitor.subname.equals(query.searchText, ignoreCase = true)
                }
        }.map {
            DataModelMapper.toLocationDomainModel(it)
        }
}
