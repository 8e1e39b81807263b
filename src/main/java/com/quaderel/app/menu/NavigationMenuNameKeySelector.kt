package com.quaderel.app.menu

import com.quaderel.domain.component.model.ComponentDomainModel

/** Orders menu components of the same sort order by name. */
internal object NavigationMenuNameKeySelector : (ComponentDomainModel) -> Any? {
    override fun invoke(component: ComponentDomainModel): Any? = component.name
}
