/*
 * Turns a list of stored component entities into domain components by handing the whole list to
 * DataModelMapper.
 */
package com.quaderel.data.storage.events

import com.quaderel.data.database.model.event.ComponentEntity
import com.quaderel.data.mapper.DataModelMapper

internal class PartnerComponentsMapping : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val list = p1 as List<ComponentEntity>
        return list.let(DataModelMapper::toDomainComponents)
    }
}
