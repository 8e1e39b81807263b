/*
 * Converts component responses into domain models one for one, in input order, rebuilding each
 * icon as a ComponentIconDomainModel from its uuid and url.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.component.RestComponent
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.component.model.ComponentIconDomainModel

class ComponentListToDomainMapper {

    operator fun invoke(components: List<RestComponent>): List<ComponentDomainModel> {
        return components.map {
            with(it) {
                // Arguments are passed by position, so their order must follow the
                // ComponentDomainModel constructor's parameters.
                ComponentDomainModel(
                    id,
                    eventId,
                    label,
                    componentName,
                    order,
                    isDefault,
                    isVisibleInApp,
                    uuid,
                    ComponentIconDomainModel(icon.uuid, icon.url),
                    additionalInfo
                )
            }
        }
    }
}
