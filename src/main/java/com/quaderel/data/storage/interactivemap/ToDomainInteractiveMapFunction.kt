/*
 * Converts each InteractiveMapWithLocationsDB into an InteractiveMapDomainModel, copying the id,
 * component id, name and order from the map row, converting its image, and wrapping its converted
 * locations in a new ArrayList.
 */
package com.quaderel.data.storage.interactivemap

import com.quaderel.data.mapper.DataModelMapper
import app.interactivemap.db.InteractiveMapWithLocationsDB
import app.interactivemap.model.InteractiveMapDomainModel

internal object ToDomainInteractiveMapFunction :
    (List<InteractiveMapWithLocationsDB>) -> List<InteractiveMapDomainModel> {
    override fun invoke(maps: List<InteractiveMapWithLocationsDB>) =
        maps.map {
            InteractiveMapDomainModel(
                it.map.id,
                it.map.componentId,
                it.map.name,
                it.map.order,
                DataModelMapper.toAttachmentDomainModel(it.map.image),
                ArrayList(it.locations.map { location -> DataModelMapper.toLocationDomainModel(location) })
            )
        }
}
