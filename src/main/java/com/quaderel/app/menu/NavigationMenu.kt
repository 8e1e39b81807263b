package com.quaderel.app.menu

import com.quaderel.domain.component.model.ComponentDomainModel

/** The side menu under the name the launcher and the wiring give it (a SideNavigationManager). */
class NavigationMenu : SideNavigationManager() {

    companion object {
        /** The screen (destination id) each component type opens. */
        @JvmField
        val componentNavIds: Map<String, Int> = ComponentDestinations.idMap

        /** A component with this id is listed in the menu: it is visible and not a banner. */
        @JvmStatic
        fun isComponentVisible(componentId: Int, components: List<ComponentDomainModel>): Boolean =
            components.any { it.id == componentId && it.isVisible && it.type != "BannerComponent" }
    }
}
