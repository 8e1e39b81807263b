package com.quaderel.data.storage.interactivemap

import com.quaderel.data.mapper.DataModelMapper
import app.interactivemap.db.InteractiveMapWithLocationsDB
import app.interactivemap.model.InteractiveMapDomainModel

internal object ToDomainInteractiveMapFunction :
    (List<InteractiveMapWithLocationsDB>) -> List<InteractiveMapDomainModel> {
    override fun invoke(maps: List<InteractiveMapWithLocationsDB>) =
        maps.map {
            // Each location is converted separately, so the domain locations keep the database
            // order.
            InteractiveMapDomainModel(
                id = it.map.mapId,
                componentId = it.map.componentId,
                name = it.map.name,
                order = it.map.order,
                attachment = DataModelMapper.toAttachmentDomainModel(it.map.image),
                locations = it.locations.map { location -> DataModelMapper.toLocationDomainModel(location) }
            )
        }
}
