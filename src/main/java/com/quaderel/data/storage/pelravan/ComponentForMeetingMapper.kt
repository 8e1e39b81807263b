/*
 * Converts one stored component entity to its domain model through DataModelMapper, as a function
 * value that can be passed wherever a mapper is expected.
 */
package com.quaderel.data.storage.pelravan

import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.data.database.model.event.ComponentEntity

internal class ComponentForMeetingMapper: (ComponentEntity) -> ComponentDomainModel {
    override operator fun invoke(componentEntity: ComponentEntity): ComponentDomainModel {
        return DataModelMapper.toDomainComponent(componentEntity)
    }
}
