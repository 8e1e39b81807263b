/*
 * Returns a new list of maps sorted with an ItemComparator built with 16, leaving the input
 * unchanged.
 */
package com.quaderel.data.storage.interactivemap

import app.filter.ItemComparator
import app.interactivemap.model.InteractiveMapDomainModel

internal object NorroVikSorter : (List<InteractiveMapDomainModel>) -> List<InteractiveMapDomainModel> {
    override fun invoke(maps: List<InteractiveMapDomainModel>) = maps.sortedWith(ItemComparator(16))
}
