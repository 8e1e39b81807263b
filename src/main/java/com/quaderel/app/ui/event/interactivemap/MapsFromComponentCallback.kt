/*
 * Keeps selectedMapId in line with a newly loaded map list. An empty list clears the selection. A
 * non-empty list sets it only when nothing is selected yet, so an existing id stays even if the
 * new list lacks it.
 */
package com.quaderel.app.ui.event.interactivemap

import app.interactivemap.model.InteractiveMapDomainModel

class MapsFromComponentCallback(private val viewModel: InteractiveMapViewModel) : (List<InteractiveMapDomainModel>) -> Unit {

    override fun invoke(maps: List<InteractiveMapDomainModel>) {
        if (!maps.isEmpty()) {
            if (viewModel.selectedMapId == null) {
                // Selects the map with the lowest order
                viewModel.selectedMapId = maps.fold(maps[0]) { acc, it -> if (acc.order > it.order) it else acc }.mapId
            }
        } else {
            viewModel.selectedMapId = null
        }
    }
}
