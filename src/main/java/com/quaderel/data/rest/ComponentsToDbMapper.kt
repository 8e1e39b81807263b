/*
 * Turns each component response into a database entity, one for one in input order, rebuilding the
 * icon as a ComponentIcon from its uuid and url.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.component.RestComponent
import com.quaderel.data.database.model.event.ComponentEntity
import com.quaderel.data.database.model.event.ComponentIcon

class ComponentsToDbMapper {

    operator fun invoke(components: List<RestComponent>): List<ComponentEntity> {
        return components.map {
            with(it) {
                // Fields are passed by position, so their order must follow the ComponentEntity
                // constructor.
                ComponentEntity(
                    id,
                    eventId,
                    label,
                    componentName,
                    order,
                    isDefault,
                    isVisibleInApp,
                    uuid,
                    ComponentIcon(icon.uuid, icon.url),
                    additionalInfo
                )
            }
        }
    }
}
