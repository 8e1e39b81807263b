/*
 * Predicate that keeps every component except those whose type is exactly AdminComponent.
 */
package com.quaderel.app.menu

import com.quaderel.domain.component.model.ComponentDomainModel

internal object NavigationMenuAdminFilter : (ComponentDomainModel) -> Boolean {
    override fun invoke(component: ComponentDomainModel) = component.type != "AdminComponent"
}
