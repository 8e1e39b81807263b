/*
 * Keeps only the components whose name is in ComponentNames.componentNames, in input order, and
 * returns them in a new mutable list.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.component.RestComponent
import lorleza.ComponentNames

object ComponentsFilter {

    operator fun invoke(components: List<RestComponent>): List<RestComponent> {
        return components.filterTo(mutableListOf()) { it.componentName in ComponentNames.componentNames }
    }
}
