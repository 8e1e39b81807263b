package com.quaderel.data.storage.resources

import app.resources.db.ResourceDB
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.resources.ResourceDomainModel

/**
 * Class to map a resources in [List[ResourceDB]] from database to [List[ResourceDomainModel]] !
 */
internal class GetResourcesFromComponentsMapper : (List<ResourceDB>) -> List<ResourceDomainModel> {

    /**
     * Converts every row through the shared DataModelMapper, so an empty list maps to an empty
     * list and order is kept as given.
     */
    override fun invoke(componentResources: List<ResourceDB>): List<ResourceDomainModel> {
        return DataModelMapper.toDomainResources(componentResources)
    }

}
