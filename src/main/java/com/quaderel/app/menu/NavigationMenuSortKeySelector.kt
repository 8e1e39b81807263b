/*
 * Returns a component's sortOrder as an untyped, possibly null key for sorting.
 */
package com.quaderel.app.menu

import com.quaderel.domain.component.model.ComponentDomainModel

internal object NavigationMenuSortKeySelector : (ComponentDomainModel) -> Any? {
    override fun invoke(component: ComponentDomainModel): Any? = component.sortOrder
}
