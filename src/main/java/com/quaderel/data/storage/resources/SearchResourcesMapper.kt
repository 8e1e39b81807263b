package com.quaderel.data.storage.resources

import app.resources.db.ResourceDB
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.resources.ResourceDomainModel

/**
 * Class to map a resources in [List[ResourceDB]] from database to [List[ResourceDomainModel]] !
 */
internal class SearchResourcesMapper : (List<ResourceDB>) -> List<ResourceDomainModel> {

    /**
     * Same conversion as the component mapper; empty search results give an empty list, and input
     * order is kept.
     */
    override fun invoke(resources: List<ResourceDB>): List<ResourceDomainModel> {
        return DataModelMapper.toDomainResources(resources)
    }

}
