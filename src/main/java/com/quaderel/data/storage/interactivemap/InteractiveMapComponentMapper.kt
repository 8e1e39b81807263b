/*
 * Maps one ComponentEntity to a ComponentDomainModel by delegating entirely to
 * DataModelMapper.toComponentDomainModel, holding no state of its own.
 */
package com.quaderel.data.storage.interactivemap

import com.quaderel.data.database.model.event.ComponentEntity as ComponentDB
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.component.model.ComponentDomainModel

/**
 * Converts [ComponentDB] into a [ComponentDomainModel]
 */
internal object InteractiveMapComponentMapper : Function1<ComponentDB, ComponentDomainModel> {
    override fun invoke(c: ComponentDB) = DataModelMapper.toComponentDomainModel(c)
}
