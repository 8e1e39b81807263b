/*
 * Joins every map's mapId in list order with no separator, so ids 3 and 12 give "312". An empty
 * list gives an empty string.
 */
package com.quaderel.app.ui.event.interactivemap

import app.interactivemap.model.InteractiveMapDomainModel

object MapTitlesCallback : (List<InteractiveMapDomainModel>) -> String {

    override fun invoke(maps: List<InteractiveMapDomainModel>): String = maps.map { map -> "${map.mapId}" }.fold("") { acc, s -> acc + s }
}
