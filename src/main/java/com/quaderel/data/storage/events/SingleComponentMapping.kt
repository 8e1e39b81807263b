package com.quaderel.data.storage.events

import com.quaderel.data.database.model.event.ComponentEntity
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.common.Optional
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.component.model.ComponentIconDomainModel

internal object SingleComponentMapping : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val singleComponentList = p1 as List<ComponentEntity>
        // An empty query result becomes an empty Optional rather than an error, so callers can
        // tell "not found" apart from a failure.
        return if (singleComponentList.isEmpty()) {
            Optional(null)
        } else {
            // Only the first row is used; any further rows are ignored, so the query is expected
            // to match at most one component.
            val dbComponent = singleComponentList.first()

            // The icon is copied field by field into the domain icon (DataModelMapper's component
            // mapping); a null icon here would throw before the model is built.
            DataModelMapper.toDomainComponent(dbComponent)
                .let(::Optional)
        }
    }
}
